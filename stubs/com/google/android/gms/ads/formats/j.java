/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The native ad: it has no assets, so every getter gives null.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class j {

    /** Receives a loaded native ad. */
    public interface a {
        void a(j ad);
    }

    /** The icon asset. */
    public abstract static class Image {
        public abstract Drawable a();
    }

    /** Destroys it. */
    public void a() {
    }

    /** The advertiser. */
    public String b() {
        return null;
    }

    /** The body. */
    public String c() {
        return null;
    }

    /** The call to action. */
    public String d() {
        return null;
    }

    /** The headline. */
    public String e() {
        return null;
    }

    /** The icon. */
    public Image f() {
        return null;
    }

    /** The price. */
    public String h() {
        return null;
    }

    /** The star rating. */
    public Double i() {
        return null;
    }

    /** The store. */
    public String j() {
        return null;
    }
}
