/*
 * Drives the add path under Robolectric. It checks the intent sent by the add button, every URI
 * shape the content provider answers, and the row's switch to added once a whitelist provider
 * reports the pack. The asserts rely on the asset list holding two packs in the order blessings,
 * prayers. The prayers pack has three stickers and a tray.png icon.
 */
package com.renvitec.godwhasticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.StickerWhitelistProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;

public class AddToWhatsAppTest extends ListScreenBase {

    /**
     * Paths are appended to this base so that they hit the provider's URI matcher.
     */
    private static final String PROVIDER = "content://" + StickerContentProvider.AUTHORITY;

    @Test
    public void theAddButtonAsksWhatsAppToAddThatPack() {
        StickerPackListActivity list = startList();
        // Rows follow the contents.json order, so row 1 is the prayers pack.
        row(list, 1).findViewById(R.id.add_button_on_list).performClick();

        // handlePackAction uses startActivityForResult, so the intent is recorded among activities
        // started for a result.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("prayers", intent.getStringExtra("sticker_pack_id"));
        assertEquals("Prayers", intent.getStringExtra("sticker_pack_name"));
        assertEquals(StickerContentProvider.AUTHORITY, intent.getStringExtra("sticker_pack_authority"));
    }

    @Test
    public void theProviderGivesThePacksTheirStickersAndTheFiles() throws Exception {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor all = resolver.query(Uri.parse(PROVIDER + "/metadata"), null, null, null, null)) {
            // The metadata URI gives one row per pack, so 2 rows here, with prayers last.
            assertEquals(2, all.getCount());
            all.moveToLast();
            assertEquals("prayers", all.getString(all.getColumnIndexOrThrow("sticker_pack_identifier")));
            // The icon column carries trayImageFile as written in contents.json.
            assertEquals("tray.png", all.getString(all.getColumnIndexOrThrow("sticker_pack_icon")));
            assertEquals(0, all.getInt(all.getColumnIndexOrThrow("animated_sticker_pack")));
        }
        try (Cursor one = resolver.query(Uri.parse(PROVIDER + "/metadata/blessings"), null, null, null, null)) {
            one.moveToFirst();
            assertEquals(1, one.getCount());
            assertEquals("Blessings", one.getString(one.getColumnIndexOrThrow("sticker_pack_name")));
        }
        try (Cursor stickers = resolver.query(Uri.parse(PROVIDER + "/stickers/prayers"), null, null, null, null)) {
            // Position 2 is the third sticker, and its file is 03.webp.
            stickers.moveToPosition(2);
            assertEquals(3, stickers.getCount());
            assertEquals("03.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
        }
        // Equal bytes show that openAssetFile resolved the URI segments to the same asset path.
        try (InputStream in = resolver.openInputStream(Uri.parse(PROVIDER + "/stickers_asset/prayers/01.webp"));
             InputStream asset = context.getAssets().open("prayers/01.webp")) {
            assertArrayEquals(asset.readAllBytes(), in.readAllBytes());
        }
        // The first two paths match a pattern but name no pack. /other matches no pattern at all.
        // All three still return a non-null cursor with zero rows.
        for (String unknown : new String[]{"/stickers/none", "/metadata/none", "/other"}) {
            try (Cursor cursor = resolver.query(Uri.parse(PROVIDER + unknown), null, null, null, null)) {
                assertEquals(unknown, 0, cursor.getCount());
            }
        }
    }

    @Test
    public void aRowShowsAddedOnceWhatsAppHasThePack() {
        ActivityController<StickerPackListActivity> controller = Robolectric.buildActivity(StickerPackListActivity.class,
                new Intent().putParcelableArrayListExtra("sticker_pack_list", StickerFileUtils.getStickerPacks(context)));
        StickerPackListActivity list = controller.setup().get();
        // Idling the main looper lets posted work, including the status lookup, finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // No whitelist provider is registered yet, so the query returns null and the pack counts
        // as not added.
        assertAdded(list, false);

        // Once registered, the provider answers but holds no packs, so the row still shows the add
        // button.
        StickerWhitelistProvider whatsApp = Robolectric.setupContentProvider(StickerWhitelistProvider.class,
                StickerWhitelistProvider.AUTHORITY);
        // The status is looked up again on pause and resume, so the row only changes after this
        // cycle.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertAdded(list, false);

        // Only blessings is added. Row 0 flips to added while row 1, prayers, keeps its add
        // button.
        whatsApp.addPack(StickerContentProvider.AUTHORITY, "blessings");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertAdded(list, true);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.add_button_on_list).getVisibility());
    }

    @Test
    public void aPackOpensItsDetailsAndUpClosesThem() {
        setConnected(false);
        StickerPackListActivity list = startList();
        row(list, 0).performClick();

        Intent intent = shadowOf(list).getNextStartedActivity();
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        assertEquals("Blessings", ((android.widget.TextView) details.findViewById(R.id.pack_name)).getText().toString());
        assertEquals(3, ((ViewGroup) details.findViewById(R.id.sticker_grid)).getChildCount());

        details.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertEquals("blessings", shadowOf(details).getNextStartedActivityForResult().intent.getStringExtra("sticker_pack_id"));

        assertTrue(details.onSupportNavigateUp());
        assertTrue(details.isFinishing());
    }

    /**
     * The child index matches the adapter position only while every row fits on screen unscrolled,
     * as with two packs here.
     */
    private static View row(StickerPackListActivity list, int position) {
        return ((RecyclerView) list.findViewById(R.id.sticker_pack_list)).getChildAt(position);
    }

    /**
     * This checks row 0 only, which is blessings.
     */
    private static void assertAdded(StickerPackListActivity list, boolean added) {
        View row = row(list, 0);
        assertEquals(added ? View.GONE : View.VISIBLE, row.findViewById(R.id.add_button_on_list).getVisibility());
        assertEquals(added ? View.VISIBLE : View.GONE, row.findViewById(R.id.sticker_pack_added).getVisibility());
    }
}
