/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The interstitial: a load fills at once, and showing it closes it again on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {

    private boolean loaded;
    private c_2 listener;

    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void f(String adUnitId) {
    }

    /** Loads. */
    public void c(e request) {
        loaded = true;
    }

    /** Whether it is ready to show. */
    public boolean b() {
        return loaded;
    }

    /** Shows it; f() (closed) reaches the listener that is set by then. */
    public void i() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.f();
            }
        });
    }

    /** Sets the listener. */
    public void d(c_2 listener) {
        this.listener = listener;
    }
}
