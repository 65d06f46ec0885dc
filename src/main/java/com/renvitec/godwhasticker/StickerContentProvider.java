/*
 * Serves the packs listed in contents.json to WhatsApp through four URI shapes. Each query parses
 * the asset list again and fills a new MatrixCursor with either pack metadata rows or sticker file
 * rows. openAssetFile returns a descriptor for one file inside a pack's asset folder. Nothing is
 * cached between calls, and the only shared state is the static URI matcher. Insert, delete and
 * update are refused.
 */
package com.renvitec.godwhasticker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Where WhatsApp reads a pack after the add intent: metadata, metadata/<identifier>,
 * stickers/<identifier> and stickers_asset/<identifier>/<file>.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * The same authority goes into the add intent and into the whitelist query, so WhatsApp's
     * lookups for these packs come back to this provider.
     */
    static final String AUTHORITY = "com.renvitec.godwhasticker.stickercontentprovider";

    private static final int METADATA = 1;
    private static final int METADATA_SINGLE_PACK = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;

    /**
     * The row built in query must match these 13 columns one for one: 3 pack fields, the tray
     * file, 6 empty links, the version and two flags.
     */
    private static final String[] PACK_COLUMNS = {
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version",
            "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};

    private static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        // "*" matches exactly one segment, so metadata/a/b matches nothing and gets an empty
        // cursor.
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        MatrixCursor cursor = new MatrixCursor(match == STICKERS ? STICKER_COLUMNS : PACK_COLUMNS);
        for (StickerPack pack : StickerFileUtils.getStickerPacks(getContext())) {
            // For metadata/blessings the last segment is "blessings", so only that pack is named.
            // For plain metadata the segment is "metadata", and the METADATA branch ignores it.
            boolean named = pack.identifier.equals(uri.getLastPathSegment());
            if (match == STICKERS && named) {
                for (String imageName : pack.imageNames) {
                    // The emoji column is always an empty string.
                    cursor.addRow(new Object[]{imageName, ""});
                }
            } else if (match == METADATA || (match == METADATA_SINGLE_PACK && named)) {
                // The packs come fresh from getStickerPacks, which never sets lastModified, so
                // image_data_version is sent as "0". The two trailing zeros are the no-cache and
                // animated flags.
                cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                        "", "", "", "", "", "", String.valueOf(pack.lastModified), 0, 0});
            }
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != STICKERS_ASSET) {
            throw new FileNotFoundException(uri.toString());
        }
        // For stickers_asset/prayers/01.webp the segments are [stickers_asset, prayers, 01.webp],
        // which gives the asset path prayers/01.webp.
        List<String> segments = uri.getPathSegments();
        try {
            // A missing asset, or one that openFd can't map, raises IOException, which becomes the
            // FileNotFoundException that callers expect.
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
