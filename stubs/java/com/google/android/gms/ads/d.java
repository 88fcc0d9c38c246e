/*
 * Stand-in for the AdMob SDK, which no registry serves: the native ad loader and its builder. A load
 * is never filled: the listener's a(3) is posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.j;

public class d {
    private final c listener;

    d(c listener) {
        this.listener = listener;
    }

    /**
     * Whether a load is still under way; a stand-in load ends at once.
     */
    public boolean a() {
        return false;
    }

    public void a(e request, int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(3);
            }
        });
    }

    public static class a {
        private c listener;

        public a(Context context, String adUnitId) {
        }

        public a a(j.a onLoaded) {
            return this;
        }

        public a a(c listener) {
            this.listener = listener;
            return this;
        }

        public d a() {
            return new d(listener);
        }
    }
}
