/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The ad listener: f() closed, g(int) failed, h(m) failed with an error, k() opened, m() clicked.
 */
package com.google.android.gms.ads;

public abstract class c_2 {
    public void f() {
    }

    public void g(int errorCode) {
    }

    public void h(m error) {
    }

    public void k() {
    }

    public void m() {
    }
}
