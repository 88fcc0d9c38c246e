/*
 * Stand-in for the AdMob SDK, which no registry serves: the native ad under its public name.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends j {
    public void destroy() {
        a();
    }
}
