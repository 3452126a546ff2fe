/*
 * Screen with a rate button and a banner adView. The button's listener calls openStore, which uses
 * this app's package name to send the user to its store page. onCreate also configures and loads
 * the banner, and caches view lookups in findCachedViewById. Unlike MainActivity, it sets up no
 * interstitial.
 */
package com.milavel.horsemcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import b.b.k.h;

import app.ads.listeners.BannerAdListener;
import app.ads.listeners.VideoLifecycleCallback;
import app.ui.common.ViewIds;
import c.c.b.b.a.c_2;
import c.c.b.b.a.j;
import c.c.b.b.a.k;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.HashMap;

public final class RateApp extends h {

    public j videoController;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        this.findCachedViewById(ViewIds.buttonRateApp).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // RateApp.this is passed because openStore is static and needs the
                        // activity to start the intent and read the package name.
                        openStore(RateApp.this);
                    }
                });
        // Its result is discarded; isReady always returns true.
        SplashScreenActivity.isReady();
        a.a.b.a.a_2.b(this, this.getString(R.string.admob_app_id));

        NativeExpressAdView adView = (NativeExpressAdView) this.findCachedViewById(ViewIds.adView);
        k.a_2 videoOptionsBuilder = new k.a_2();
        videoOptionsBuilder.a = true;
        adView.setVideoOptions(videoOptionsBuilder.a());

        videoController = adView.getVideoController();
        videoController.a(new VideoLifecycleCallback());

        adView.setAdListener(new BannerAdListener(this));

        adView.a(new c_2.a_2().a());
    }

    // Opens the store page of this app, falling back to the web page when no store app is installed.
    public static final void openStore(RateApp activity) {
        String appPackageName = activity.getPackageName();

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Same caching as in the other screens: the map is made on the first call, and hits skip
     * findViewById.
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
