/*
 * Shows one pack, received as a parcel extra, with every sticker laid out in a grid. The add
 * button sends the pack through BaseActivity's add intent. The show_up_button extra decides
 * whether the up arrow appears, and it defaults to false.
 */
package com.renvitec.godwhasticker;

import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One pack with all its stickers, opened from the list under "sticker_pack".
 */
public class StickerPackDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        // Without this extra the value is null, and pack.name below throws NullPointerException.
        StickerPack pack = getIntent().getParcelableExtra("sticker_pack");
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_up_button", false));

        ((TextView) findViewById(R.id.pack_name)).setText(pack.name);
        GridLayout stickerGrid = findViewById(R.id.sticker_grid);
        // Unlike the list rows, every image is loaded here with no cap, decoded one by one on the
        // main thread.
        for (String imageName : pack.imageNames) {
            ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.sticker_image, stickerGrid, false);
            image.setImageDrawable(StickerFileUtils.getStickerImage(this, pack.identifier, imageName));
            stickerGrid.addView(image);
        }
        findViewById(R.id.add_to_whatsapp_button).setOnClickListener(v -> handlePackAction(pack.identifier, pack.name));
    }
}
