/*
 * Checks the list screen's ads and menu: the interstitial gate on pack opens, the exit dialog with
 * the shared native ad, native ad views that hide missing assets, the banner's lifecycle, the
 * overflow menu's actions, and the first-launch privacy policy. The ads classes on this classpath
 * expose paused and destroyed fields and a no-argument UnifiedNativeAd, which the asserts read
 * directly. ListScreenBase clears the native ad and the counter before each test.
 */
package com.renvitec.godwhasticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class AdsAndMenuTest extends ListScreenBase {

    @Test
    public void everyFourthPackOpenedOnlineWaitsForTheInterstitial() {
        StickerPackListActivity list = startList();
        View row = ((RecyclerView) list.findViewById(R.id.sticker_pack_list)).getChildAt(0);

        row.performClick();
        // The first online open is held back, so nothing has started until the main looper runs.
        assertNull(shadowOf(list).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("blessings", ((StickerPack) shadowOf(list).getNextStartedActivity()
                .getParcelableExtra("sticker_pack")).identifier);
        for (int pack = 2; pack <= 4; pack++) {
            row.performClick();
            assertNotNull("pack " + pack, shadowOf(list).getNextStartedActivity());
        }

        // Offline, the pack opens at once and the counter doesn't move. The next online open is
        // therefore the fifth, and it waits again.
        setConnected(false);
        row.performClick();
        assertNotNull(shadowOf(list).getNextStartedActivity());

        setConnected(true);
        row.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeExitingAndShowsTheNativeAd() {
        StickerPackListActivity list = startList();
        // The native ad is static, so the list screen and the exit dialog share one object.
        UnifiedNativeAd firstAd = BaseAdActivity.nativeAd;

        list.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.txtTileDialog)).getText().toString());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.txtMessageDialog)).getText().toString());
        ViewGroup adSlot = dialog.findViewById(R.id.linearAdsBanner);
        assertTrue(adSlot.getChildAt(0) instanceof UnifiedNativeAdView);
        // Showing the dialog reuses the loaded ad instead of replacing it.
        assertSame(firstAd, BaseAdActivity.nativeAd);
        // The negative button closes the dialog and leaves the screen running.
        dialog.findViewById(R.id.btnNegative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(list.isFinishing());

        list.onBackPressed();
        // By the second exit dialog the shared native ad has been replaced.
        assertNotSame(firstAd, BaseAdActivity.nativeAd);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aMissingAssetIsHiddenAndTheIconCollapses() {
        StickerPackListActivity list = startList();
        UnifiedNativeAdView empty = inflateAd(list);
        // A bare UnifiedNativeAd returns no assets. Each of the six text and rating views is made
        // INVISIBLE, keeping its space, while the icon goes GONE.
        list.populateAdView(new UnifiedNativeAd(), empty);
        for (int id : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store,
                R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, empty.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, empty.getIconView().getVisibility());

        UnifiedNativeAdView full = inflateAd(list);
        // Only body and call to action are supplied. Price is still absent, so its view stays
        // invisible next to visible ones.
        list.populateAdView(new UnifiedNativeAd() {
            @Override
            public String getBody() {
                return "Body";
            }

            @Override
            public String getCallToAction() {
                return "Install";
            }
        }, full);
        assertEquals("Body", ((TextView) full.getBodyView()).getText().toString());
        assertEquals(View.VISIBLE, full.getBodyView().getVisibility());
        assertEquals("Install", ((Button) full.getCallToActionView()).getText().toString());
        assertEquals(View.INVISIBLE, full.getPriceView().getVisibility());
    }

    @Test
    public void theBannerIsBuiltOnlyOnlineAndFollowsTheScreen() {
        ActivityController<StickerPackListActivity> controller = Robolectric.buildActivity(StickerPackListActivity.class,
                new Intent().putParcelableArrayListExtra("sticker_pack_list", StickerFileUtils.getStickerPacks(context)));
        // The banner is built during setup and added as the only child of the ad_view container.
        AdView banner = (AdView) ((ViewGroup) controller.setup().get().findViewById(R.id.ad_view)).getChildAt(0);
        controller.pause();
        // Pause, resume and destroy of the screen are each passed on to the banner.
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);

        // Offline, no banner is built, so the container stays empty.
        setConnected(false);
        assertEquals(0, ((ViewGroup) startList().findViewById(R.id.ad_view)).getChildCount());
    }

    @Test
    public void theMenuSharesRatesAndShowsThePolicy() {
        StickerPackListActivity list = startList();
        list.findViewById(R.id.img_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The share text and the rate link both end with this package query. The test does not fix
        // the host in front of it.
        String link = "details?id=com.renvitec.godwhasticker";

        click(menu, R.id.share);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        click(menu, R.id.rate);
        Intent rate = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith(link));

        click(menu, R.id.privacy_policy);
        // Online, the policy opens in an AlertDialog inside the app, and no other activity starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        setConnected(false);
        // Clearing the recorded dialogs makes the null check below prove that no new dialog
        // appeared.
        ShadowDialog.reset();
        click(menu, R.id.privacy_policy);
        assertNull(ShadowDialog.getLatestDialog());
        // Offline, the policy item shows only this toast.
        assertEquals("Network Not Connected Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheFirstLaunchShowsThePolicyAndOfflineItIsSkippedForGood() {
        StickerPackListActivity first = startList();
        // The referrer client is created during the first start.
        assertNotNull(first.referrerClient);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        SharedPreferences pref = first.getSharedPreferences("PREF", 0);
        // isFirst in the PREF file defaults to true and is set false once the first start has run.
        assertFalse(pref.getBoolean("isFirst", true));

        ShadowDialog.reset();
        startList();
        assertNull(ShadowDialog.getLatestDialog());

        // Clearing the prefs makes the next start a first start again, this time offline.
        pref.edit().clear().commit();
        setConnected(false);
        startList();
        assertNull(ShadowDialog.getLatestDialog());
        // The offline first start shows no policy but still clears isFirst, so the policy never
        // shows later.
        assertFalse(pref.getBoolean("isFirst", true));
    }

    private static UnifiedNativeAdView inflateAd(StickerPackListActivity list) {
        // ad_unified is inflated without a parent, and its root is a UnifiedNativeAdView.
        return (UnifiedNativeAdView) LayoutInflater.from(list).inflate(R.layout.ad_unified, null);
    }

    private static void click(PopupMenu menu, int itemId) {
        // The menu listener is called directly with the item, so no real menu selection has to
        // happen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }
}
