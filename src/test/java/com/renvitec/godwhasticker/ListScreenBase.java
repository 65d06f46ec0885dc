/*
 * Before each test in a subclass, resetState clears the static native ad and the interstitial
 * counter and records the network that is active at start. It also makes AsyncTask background work
 * run inline. setConnected switches between that recorded network and none. startList builds the
 * list screen through the whole create, start and resume sequence, then runs the main looper so
 * that posted work lands before the asserts.
 */
package com.renvitec.godwhasticker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

/**
 * What the screen tests share: a fresh ad state, the status refresh run at once, and the list
 * screen started with the packs that MainActivity hands it.
 */
@RunWith(RobolectricTestRunner.class)
abstract class ListScreenBase {

    Context context;
    /**
     * Remembered so that setConnected(true) can restore the starting network. If none was active
     * at start, true also means offline.
     */
    private NetworkInfo online;

    @Before
    public void resetState() {
        context = RuntimeEnvironment.getApplication();
        online = connectivity().getActiveNetworkInfo();
        // These statics outlive a single test in the same JVM, so each test clears them.
        BaseAdActivity.nativeAd = null;
        BaseAdActivity.nativeAdCounter = 0;
        // Each AsyncTask's background work runs inline on the calling thread instead of on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    StickerPackListActivity startList() {
        return startList(StickerFileUtils.getStickerPacks(context));
    }

    StickerPackListActivity startList(ArrayList<StickerPack> packs) {
        Intent intent = new Intent(context, StickerPackListActivity.class)
                .putParcelableArrayListExtra("sticker_pack_list", packs);
        StickerPackListActivity activity = Robolectric.buildActivity(StickerPackListActivity.class, intent).setup().get();
        // Without this idle, work posted during setup would not have run before the caller's
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void setConnected(boolean connected) {
        // A null active network makes ConnectionChecker.isConnected return false.
        shadowOf(connectivity()).setActiveNetworkInfo(connected ? online : null);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
