/*
 * Stand-in for the AdMob SDK, which no registry serves: the ad listener. Each callback does nothing
 * until a listener overrides it; a(int) is the one the stand-in's loads call, with no fill (3).
 */
package com.google.android.gms.ads;

public abstract class c {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void I() {
    }
}
