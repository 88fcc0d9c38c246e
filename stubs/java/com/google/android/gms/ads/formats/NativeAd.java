/*
 * Stand-in for the AdMob SDK, which no registry serves: the native ad base, for its image asset.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
