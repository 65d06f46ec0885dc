/*
 * Stand-in for WhatsApp's sticker whitelist check, which can't be had here. Tests register it with
 * Robolectric under AUTHORITY; the app's manifest does not.
 */
package com.whatsapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class StickerWhitelistProvider extends ContentProvider {

    public static final String AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check";

    /** The packs WhatsApp has, each as "authority/identifier". */
    private final Set<String> addedPacks = new HashSet<>();

    /** WhatsApp takes a pack, as it does once the user confirms the add intent. */
    public void addPack(String authority, String identifier) {
        addedPacks.add(authority + "/" + identifier);
    }

    /** is_whitelisted?authority=…&identifier=… answers one row with result 1 or 0. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
        String pack = uri.getQueryParameter("authority") + "/" + uri.getQueryParameter("identifier");
        cursor.addRow(new Object[]{addedPacks.contains(pack) ? 1 : 0});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
