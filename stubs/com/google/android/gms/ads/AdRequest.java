/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The ad request.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
