/*
 * Home screen whose two buttons lead to DownloadActivity and HowToInstall. onCreate wires each
 * button to a MainActivityClickListener, creates mInterstitialAd and configures the banner adView.
 * handleNavigation, reached from those listeners, starts the target screen and finishes this one.
 * It then uses mInterstitialAd, so it relies on onCreate having run. All view lookups go through
 * findCachedViewById.
 */
package com.milavel.horsemcpe;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import b.b.k.h;

import app.ads.listeners.BannerAdListener;
import app.ads.listeners.InterstitialAdListener;
import app.ads.listeners.VideoLifecycleCallback;
import app.ui.common.ViewIds;
import c.c.b.b.a.c_2;
import c.c.b.b.a.j;
import c.c.b.b.a.k;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.HashMap;

public final class MainActivity extends h {

    public c.c.b.b.a.h mInterstitialAd;
    public j videoController;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.findCachedViewById(ViewIds.buttonToInstr).setOnClickListener(
                new MainActivityClickListener(0, this));
        this.findCachedViewById(ViewIds.buttonToDownload).setOnClickListener(
                new MainActivityClickListener(1, this));

        a.a.b.a.a_2.b(this, this.getString(R.string.admob_app_id));
        (this.mInterstitialAd = new c.c.b.b.a.h(this)).a(getString(R.string.ad_id_interstitial));
        mInterstitialAd.a(new InterstitialAdListener(this));
        mInterstitialAd.a(new c_2.a_2().a());

        NativeExpressAdView adView = (NativeExpressAdView) this.findCachedViewById(ViewIds.adView);
        k.a_2 videoOptionsBuilder = new k.a_2();
        videoOptionsBuilder.a = true;
        adView.setVideoOptions(videoOptionsBuilder.a());

        videoController = adView.getVideoController();
        videoController.a(new VideoLifecycleCallback());

        adView.setAdListener(new BannerAdListener(this));

        adView.a(new c_2.a_2().a());
    }

    /**
     * Switches on the clicked view's own id. An unmatched id starts nothing, yet the activity is
     * still finished, and the isReady result is ignored.
     */
    public static final void handleNavigation(MainActivity activity, View view) {
        Intent intent;
        switch (view.getId())
        {
            case R.id.buttonToDownload:
                intent = new Intent(activity, DownloadActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.buttonToInstr:
                intent = new Intent(activity, HowToInstall.class);
                activity.startActivity(intent);
                break;
        }

        activity.finish();
        SplashScreenActivity.isReady();

        // b runs only when a reports true; otherwise only a debug log is written. A new c_2.a_2
        // value goes to a in both cases.
        if (activity.mInterstitialAd.a()) {
            activity.mInterstitialAd.b();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        activity.mInterstitialAd.a(new c_2.a_2().a());
    }

    /**
     * Caches views by id in a map created on first use. For example, a second call with
     * ViewIds.adView returns the stored view without calling findViewById.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
