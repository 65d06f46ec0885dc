/*
 * Parses contents.json into StickerPack objects, loads one sticker image from a pack's asset
 * folder, and asks WhatsApp's whitelist provider whether a pack has been added. The list screen
 * and the content provider both call getStickerPacks, and each call returns newly parsed objects
 * in the order of the JSON array.
 */
package com.renvitec.godwhasticker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the packs that ship in the assets: contents.json lists them, and assets/<identifier>/
 * holds each pack's images.
 */
class StickerFileUtils {

    private static final String WHITELIST_CHECK_URI = "content://com.whatsapp.provider.sticker_whitelist_check/is_whitelisted";

    static ArrayList<StickerPack> getStickerPacks(Context context) {
        try (Scanner scanner = new Scanner(context.getAssets().open("contents.json"), "UTF-8")) {
            // The "\A" delimiter makes next() return the whole stream as one token. An empty file
            // makes next() throw NoSuchElementException, which the catch below does not cover.
            JSONArray packs = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("sticker_packs");
            ArrayList<StickerPack> stickerPacks = new ArrayList<>();
            for (int i = 0; i < packs.length(); i++) {
                JSONObject json = packs.getJSONObject(i);
                // Each sticker entry is read as a plain string, which is the image file name
                // inside the pack's folder.
                JSONArray stickers = json.getJSONArray("stickers");
                List<String> imageNames = new ArrayList<>();
                for (int j = 0; j < stickers.length(); j++) {
                    imageNames.add(stickers.getString(j));
                }
                // Missing identifier, name, publisher or tray_image_file keys make getString throw
                // JSONException. That exception ends up as the IllegalStateException below, so one
                // bad pack fails the whole list.
                StickerPack pack = new StickerPack(json.getString("identifier"), imageNames);
                pack.name = json.getString("name");
                pack.publisher = json.getString("publisher");
                pack.trayImageFile = json.getString("tray_image_file");
                stickerPacks.add(pack);
            }
            return stickerPacks;
        } catch (IOException | JSONException e) {
            // The file ships with the app, so a pack list that can't be read is a broken build.
            throw new IllegalStateException("contents.json can't be read", e);
        }
    }

    static Drawable getStickerImage(Context context, String identifier, String fileName) {
        try (InputStream in = context.getAssets().open(identifier + "/" + fileName)) {
            // A missing file returns null. A file that can't be decoded also yields null from
            // createFromStream. In both cases the ImageView is left empty.
            return Drawable.createFromStream(in, fileName);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Asks WhatsApp whether it already has the pack. No answer, as when WhatsApp is absent, means
     * not added.
     */
    static boolean getPackStatus(Context context, String identifier) {
        // The authority and identifier parameters together name the pack, so the same identifier
        // under a different authority counts as a different pack.
        Uri uri = Uri.parse(WHITELIST_CHECK_URI).buildUpon()
                .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        // The query returns null when no provider answers at that authority, and the short-circuit
        // then gives false. Only a first row whose result is exactly 1 counts as added. A cursor
        // without a result column throws IllegalArgumentException.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
