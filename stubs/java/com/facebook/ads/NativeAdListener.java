/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves: what a native ad tells its listener.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
