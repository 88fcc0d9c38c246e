/*
 * Stand-in for the AdMob SDK, which no registry serves: a native ad's video controller.
 */
package com.google.android.gms.ads;

public class s {
    /**
     * Whether the ad has video; the stand-in's never does.
     */
    public boolean a() {
        return false;
    }

    public void a(a callbacks) {
    }

    public abstract static class a {
        public void a() {
        }
    }
}
