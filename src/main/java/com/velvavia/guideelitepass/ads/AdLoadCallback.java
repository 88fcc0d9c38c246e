/*
 * Fills the rating dialog's ad slot when AdManager reports a native-ad load, reading the loaded ad
 * and the target container from the AdManager held by its AdFlowCallback. The branch is picked by
 * the network name and by which ad the manager holds, not by the result flag. A "facebook" report
 * goes through populateNativeAd. A "google" report takes the first ad of the latest AdMob batch.
 */
package com.velvavia.guideelitepass.ads;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.common.AdLoadListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadCallback implements AdLoadListener {
    final AdFlowCallback flowCallback;

    AdLoadCallback(AdFlowCallback flowCallback) {
        this.flowCallback = flowCallback;
    }
    @Override
    public void onLoadResult(boolean result, String network) {
        // "facebook" reports come from loadFacebookNativeAds; populateNativeAd inflates that ad
        // into the container and replaces what was there.
        if (network.equals("facebook")) {
            if (flowCallback.adManager.getNativeAd() != null)
                flowCallback.adManager.populateNativeAd(flowCallback.activity, flowCallback.adManager.container);
        } else {
            // The AdMob native loader reports its results as "google".
            if (network.equals("google")) {
                if (flowCallback.adManager.getNativeAds().size() > 0) {
                    if (flowCallback.adManager.unifiedAd != null)
                        flowCallback.adManager.unifiedAd.destroy();
                    // Only the first ad of the latest AdMob batch is shown. The previous unifiedAd
                    // is destroyed before the reference moves on.
                    flowCallback.adManager.unifiedAd = flowCallback.adManager.getNativeAds().get(0);

                    // Inflated without a parent; it is attached only after populateUnifiedAd has
                    // bound the ad, and it replaces anything the container showed before.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) flowCallback.activity.getLayoutInflater().inflate(R.layout.ad_unified_admob, null);

                    flowCallback.adManager.populateUnifiedAd(flowCallback.adManager.unifiedAd, adView);

                    flowCallback.adManager.container.removeAllViews();

                    flowCallback.adManager.container.addView(adView);

                }
            }
        }

    }
}
