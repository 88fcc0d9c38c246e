/*
 * Stand-in for the AdMob SDK, which no registry serves: a native ad's video controller.
 */
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Whether the ad has video; the stand-in's never does.
     */
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Stores no callbacks, so onVideoEnd is never called.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
