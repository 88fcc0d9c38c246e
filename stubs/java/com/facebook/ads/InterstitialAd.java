/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves: the interstitial. A load is never filled: onError is posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onError and fetches nothing, unlike the SDK, which requests an interstitial.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    /**
     * Shows the loaded ad; a stand-in load is never filled, so there is none.
     */
    public void show() {
    }
}
