/*
 * Carries one pack between screens as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order. If they don't, every field after the
 * mismatch is read from the wrong bytes. Fields are package-visible, and callers set most of them
 * directly after construction.
 */
package com.renvitec.godwhasticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel fields go in the order identifier, image names, lastModified, name, publisher, tray image
 * file, added.
 */
class StickerPack implements Parcelable {
    /**
     * Stays 0 unless setLastModified is called. The content provider sends this value as
     * image_data_version.
     */
    long lastModified;
    List<String> imageNames;
    String identifier;
    String name;
    String publisher;
    String trayImageFile;
    /**
     * Whether WhatsApp already has this pack, as StickerFileUtils.getPackStatus last said.
     */
    boolean added;

    /**
     * Only identifier and imageNames are set here. name, publisher and trayImageFile stay null
     * until a caller assigns them.
     */
    StickerPack(String identifier, List<String> imageNames) {
        this.identifier = identifier;
        this.imageNames = imageNames;
    }

    private StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.imageNames = in.createStringArrayList();
        this.lastModified = in.readLong();
        this.name = in.readString();
        this.publisher = in.readString();
        this.trayImageFile = in.readString();
        // The boolean travels as a single byte: 0 reads back as false and any other value as true.
        this.added = in.readByte() != 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setPackStatus(boolean added) {
        this.added = added;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.identifier);
        parcel.writeStringList(this.imageNames);
        parcel.writeLong(this.lastModified);
        parcel.writeString(this.name);
        parcel.writeString(this.publisher);
        parcel.writeString(this.trayImageFile);
        // Written last, to match the read order in the Parcel constructor.
        parcel.writeByte((byte) (this.added ? 1 : 0));
    }
}
