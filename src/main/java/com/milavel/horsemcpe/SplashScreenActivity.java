/*
 * Splash screen that animates a circular progress bar and prepares interstitialAd. goToMain moves
 * on to MainActivity and closes the splash.
 */
package com.milavel.horsemcpe;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.h;

import app.ui.common.SplashInterstitialListener;
import c.c.b.b.a.c_2;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class SplashScreenActivity extends h {

    /**
     * Built at construction and replaced by a new instance in onCreate, so only the onCreate
     * instance gets the listener.
     */
    public c.c.b.b.a.h interstitialAd = new c.c.b.b.a.h(this);
    public CircularProgressBar cp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        this.cp = this.findViewById(R.id.cp);
        cp.setProgressBarWidth(20f);
        cp.setBackgroundProgressBarWidth(10f);
        // Animates from the current value to 100 over 13500 ms, which is 13.5 seconds.
        cp.setProgressWithAnimation(100f, 13500L);

        a.a.b.a.a_2.b(this, this.getString(R.string.admob_app_id));
        (this.interstitialAd = new c.c.b.b.a.h(this)).a(this.getString(R.string.ad_id_interstitial));
        this.interstitialAd.a(new SplashInterstitialListener(this));

        this.interstitialAd.a(new c_2.a_2().a());
    }

    /**
     * Always returns true; the callers in these screens ignore the result.
     */
    public static final boolean isReady() {
        return true;
    }

    public static final void goToMain(SplashScreenActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
