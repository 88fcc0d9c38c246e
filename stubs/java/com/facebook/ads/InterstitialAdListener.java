/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves: what an interstitial tells its listener.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
