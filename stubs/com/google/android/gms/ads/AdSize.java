/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The banner size.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /**
     * Ignores width, unlike the real SDK.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
