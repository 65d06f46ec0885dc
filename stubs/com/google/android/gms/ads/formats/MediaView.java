/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The native ad's media view: it shows nothing.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
