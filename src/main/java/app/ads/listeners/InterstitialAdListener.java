/*
 * Subclasses the ad listener base and overrides only the load-failure callback, so loaded and
 * closed keep the base class's bodies.
 */
package app.ads.listeners;

import android.app.Activity;
import android.util.Log;

/**
 * A screen's interstitial listener; a failed load is only logged.
 */
public final class InterstitialAdListener extends c.c.b.b.a.b {

    /**
     * The activity is neither stored nor used.
     */
    public InterstitialAdListener(Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("TAG", "The interstitial failed to load: " + errorCode);
    }
}
