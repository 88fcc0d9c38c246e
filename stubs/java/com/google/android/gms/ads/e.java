/*
 * Stand-in for the AdMob SDK, which no registry serves: the ad request and its builder.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class e {
    public static class a {
        public a a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public a b(String testDevice) {
            return this;
        }

        public e a() {
            return new e();
        }
    }
}
