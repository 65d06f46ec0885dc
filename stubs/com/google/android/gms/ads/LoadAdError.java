/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * A load error; the stand-in never reports one.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
