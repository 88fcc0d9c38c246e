/*
 * Stand-in for the AdMob SDK, which no registry serves: the native ad loader and its builder. A load
 * is never filled: the listener's onAdFailedToLoad(3) is posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Whether a load is still under way; a stand-in load ends at once.
     */
    public boolean isLoading() {
        return false;
    }

    /**
     * Ignores the request and count, where the SDK loads up to count ads.
     */
    public void loadAds(AdRequest request, int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * Drops onLoaded, which the SDK keeps to hand loaded ads to.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
