/*
 * Stand-in for the AdMob SDK, which no registry serves: the banner size for a width in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Ignores the width, from which the SDK computes the banner size.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
