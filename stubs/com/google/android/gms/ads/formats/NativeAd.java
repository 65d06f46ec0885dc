/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * Holds the type of a native ad's image assets.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
