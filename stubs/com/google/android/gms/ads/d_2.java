/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The native-ad loader: a load hands the listener a new ad with no assets at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

public class d_2 {

    private final j.a listener;

    private d_2(j.a listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void a(e request) {
        listener.a(new j());
    }

    public static class a {
        private j.a listener;

        public a(Context context, String adUnitId) {
        }

        /** Sets the listener that receives a loaded native ad. */
        public a e(j.a listener) {
            this.listener = listener;
            return this;
        }

        /** Sets the ad listener; the stand-in fires none of its events. */
        public a f(c_2 adListener) {
            return this;
        }

        /** Builds the loader. */
        public d_2 a() {
            return new d_2(listener);
        }
    }
}
