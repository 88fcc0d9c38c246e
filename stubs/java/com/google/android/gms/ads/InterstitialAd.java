/*
 * Stand-in for the AdMob SDK, which no registry serves: the interstitial. A load is never filled:
 * the listener's onAdFailedToLoad(3) is posted to the main looper, so one set after
 * loadAd(request) still hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Always posts no-fill and requests nothing, where the SDK would load an interstitial.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad; a stand-in load is never filled, so there is none.
     */
    public void show() {
    }
}
