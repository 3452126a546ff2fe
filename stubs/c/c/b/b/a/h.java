// Stand-in for the ad SDK's interstitial (shrunk name c.c.b.b.a.h). An ad service is not rebuilt: it never
// has an ad, so every load reports a failure to the listener, posted to the main thread after the call returns.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h {

    public final Context context;
    public String adUnitId;
    public b listener;

    public h(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    /**
     * Loads even with no ad unit id set, which the SDK's interstitial rejects with
     * IllegalStateException.
     */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
