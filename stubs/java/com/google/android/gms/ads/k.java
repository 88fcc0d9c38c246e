/*
 * Stand-in for the AdMob SDK, which no registry serves: the interstitial. A load is never filled:
 * the listener's a(3) is posted to the main looper, so one set after a(request) still hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private c listener;

    public k(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(3);
            }
        });
    }

    public void a(c listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad; a stand-in load is never filled, so there is none.
     */
    public void b() {
    }
}
