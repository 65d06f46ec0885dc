/*
 * Stand-in for the ad network's SDK, which can't be had here: no network, no ad content.
 * The banner: it shows nothing. paused and destroyed tell what the screen last did with it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** It takes no room, since it shows nothing. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing; the real banner requests an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
