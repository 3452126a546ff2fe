/*
 * Turns the interstitial's callbacks into splash actions through the screen's public
 * interstitialAd field and its static goToMain, so both exit paths end on the same call.
 */
package app.ui.common;

import com.milavel.horsemcpe.SplashScreenActivity;

/**
 * The splash's interstitial: shown once loaded; the splash goes to the main screen when the ad is
 * closed or fails to load.
 */
public final class SplashInterstitialListener extends c.c.b.b.a.b {

    public final SplashScreenActivity activity;

    public SplashInterstitialListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Reads interstitialAd when the callback arrives, so the splash must have assigned it
        // before starting the load.
        activity.interstitialAd.b();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        SplashScreenActivity.goToMain(activity);
    }

    @Override
    public void onAdClosed() {
        SplashScreenActivity.goToMain(activity);
    }
}
