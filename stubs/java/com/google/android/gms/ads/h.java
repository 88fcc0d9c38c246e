/*
 * Stand-in for the AdMob SDK, which no registry serves: the banner view. A load is never filled:
 * the listener's a(3) is posted to the main looper, so a listener set after a(request) still hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private c listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f adSize) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(3);
            }
        });
    }
}
