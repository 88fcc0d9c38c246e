/*
 * Stand-in for the AdMob SDK, which no registry serves: a loaded native ad, its assets and its
 * loaded-listener. The stand-in's loads are never filled, so none is ever made.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.s;

public abstract class j {
    /** Destroys the ad. */
    public abstract void a();

    /** The advertiser. */
    public abstract String b();

    /** The body text. */
    public abstract String c();

    /** The call to action. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The icon. */
    public abstract b f();

    /** The price. */
    public abstract String h();

    /** The star rating. */
    public abstract Double i();

    /** The store. */
    public abstract String j();

    /** The video controller. */
    public abstract s k();

    public interface a {
        void a(j ad);
    }

    public abstract static class b {
        public abstract Drawable a();
    }
}
