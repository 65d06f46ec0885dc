package com.renvitec.godwhasticker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * The screens that can add a pack to WhatsApp.
 */
public abstract class BaseActivity extends BaseAdActivity {

    /**
     * The result of this request comes back under this code.
     */
    static final int ADD_PACK = 200;

    /**
     * WhatsApp reads the pack from StickerContentProvider after this intent, and asks the user to
     * confirm.
     */
    protected void handlePackAction(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY);
        intent.putExtra("sticker_pack_name", name);
        try {
            // When nothing handles the action, as on a device without WhatsApp, this throws
            // ActivityNotFoundException. The toast below is shown instead of a crash.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
