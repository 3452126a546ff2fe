// Stand-in for the ad SDK's banner view. An ad service is not rebuilt: the view stays empty, and every load
// reports a failure to the listener, posted to the main thread after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.b.a.b;
import c.c.b.b.a.c_2;
import c.c.b.b.a.j;
import c.c.b.b.a.k;

public class NativeExpressAdView extends View {

    private final j videoController = new j();
    public k videoOptions;
    public b listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoOptions(k options) {
        this.videoOptions = options;
    }

    public j getVideoController() {
        return videoController;
    }

    public void setAdListener(b listener) {
        this.listener = listener;
    }

    /**
     * No check for ad size and unit id, which the SDK's view requires to be set before loading.
     */
    public void a(c_2 request) {
        post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
