/*
 * Checks the list screen as the launcher opens it, the limit on preview images per row, and a
 * pack's round trip through a Parcel. The list asserts depend on the asset packs blessings and
 * prayers. The preview check feeds the list explicit widths and lets its layout listener set the
 * count.
 */
package com.renvitec.godwhasticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

public class PackListTest extends ListScreenBase {

    @Test
    public void theLauncherShowsBothPacksFromTheAssets() {
        // MainActivity starts the list screen and finishes. The intent it started, carrying the
        // pack extra, is reused to build the list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StickerPackListActivity.class.getName(), next.getComponent().getClassName());
        StickerPackListActivity list = Robolectric.buildActivity(StickerPackListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recycler = list.findViewById(R.id.sticker_pack_list);
        // Both rows fit on screen, so both are attached as children.
        assertEquals(2, recycler.getChildCount());
        assertEquals("Blessings", title(recycler, 0));
        assertEquals("Prayers", title(recycler, 1));
        // Blessings has three stickers, and all of them show while the preview count is at least
        // three.
        assertEquals(3, imageRow(recycler).getChildCount());
    }

    @Test
    public void thePreviewCountStaysBetweenOneAndFive() {
        // Seven images are more than the upper limit of five, so the row shows the clamped count
        // rather than the list size.
        StickerPack pack = new StickerPack("big", Arrays.asList("1", "2", "3", "4", "5", "6", "7"));
        pack.name = "Big";
        StickerPackListActivity list = startList(new ArrayList<>(Arrays.asList(pack)));
        RecyclerView recycler = list.findViewById(R.id.sticker_pack_list);

        // A 30-pixel width still gets one preview. At 2000 pixels the count stops at five even
        // though seven images exist.
        layOut(recycler, 30);
        assertEquals(1, imageRow(recycler).getChildCount());
        layOut(recycler, 2000);
        assertEquals(5, imageRow(recycler).getChildCount());
    }

    @Test
    public void aPackComesBackWholeFromAParcel() {
        StickerPack pack = StickerFileUtils.getStickerPacks(context).get(1);
        // Non-default values are used, since 0 and false would pass even if those fields were
        // never written.
        pack.setLastModified(42);
        pack.setPackStatus(true);
        Parcel parcel = Parcel.obtain();
        pack.writeToParcel(parcel, 0);
        // Reading starts at the current position, which is the end after writing, so it must be
        // reset to 0.
        parcel.setDataPosition(0);
        StickerPack copy = StickerPack.CREATOR.createFromParcel(parcel);

        // The fields are compared as one list, so a single assert covers all seven fields in
        // order.
        assertEquals(Arrays.asList("prayers", "Prayers", "Renvitec", "tray.png", pack.imageNames, 42L, true),
                Arrays.asList(copy.identifier, copy.name, copy.publisher, copy.trayImageFile, copy.imageNames,
                        copy.lastModified, copy.added));
    }

    private static String title(RecyclerView recycler, int row) {
        return ((TextView) recycler.getChildAt(row).findViewById(R.id.sticker_pack_title)).getText().toString();
    }

    private static android.view.ViewGroup imageRow(RecyclerView recycler) {
        // Always row 0, the only or first pack.
        return recycler.getChildAt(0).findViewById(R.id.sticker_packs_list_item_image_list);
    }

    /** Lays the list out at this width, as a resize or rotation would, and lets it settle. */
    private static void layOut(RecyclerView recycler, int width) {
        // The first pass's layout callback changes the preview count, and notifyDataSetChanged
        // takes effect only in the next layout. The second pass therefore lays out the rebound
        // rows.
        for (int pass = 0; pass < 2; pass++) {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, width, 800);
            recycler.getViewTreeObserver().dispatchOnGlobalLayout();
        }
    }
}
