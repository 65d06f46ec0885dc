package com.renvitec.godwhasticker;

import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: hands the packs from the assets on to the list screen and closes.
 */
public class MainActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, StickerPackListActivity.class);
        // The list screen reads the packs under this key, so both sides must use the same name.
        intent.putParcelableArrayListExtra("sticker_pack_list", StickerFileUtils.getStickerPacks(this));
        startActivity(intent);
        finish();
    }
}
