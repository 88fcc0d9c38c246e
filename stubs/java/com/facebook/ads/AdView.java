/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves: the banner view. A load is never filled: onError is posted to the main looper, so a listener
 * set after loadAd still hears it.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onError and fetches nothing, unlike the SDK, which requests a banner.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(AdView.this, new AdError());
            }
        });
    }
}
