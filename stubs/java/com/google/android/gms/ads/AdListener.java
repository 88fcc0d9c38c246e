/*
 * Stand-in for the AdMob SDK, which no registry serves: the ad listener. Each callback does nothing
 * until a listener overrides it; onAdFailedToLoad is the one the stand-in's loads call, with no
 * fill (3).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
