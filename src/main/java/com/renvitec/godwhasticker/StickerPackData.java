package com.renvitec.godwhasticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcel fields go in the order identifier, image names, lastModified.
 */
class StickerPackData implements Parcelable {
    long lastModified;
    List<String> imageNames;
    String identifier;

    /**
     * lastModified stays 0 until setLastModified is called.
     */
    StickerPackData(String identifier, List<String> imageNames) {
        this.identifier = identifier;
        this.imageNames = imageNames;
    }

    /**
     * The reads must follow the same order writeToParcel uses.
     */
    private StickerPackData(Parcel in) {
        this.identifier = in.readString();
        this.imageNames = in.createStringArrayList();
        this.lastModified = in.readLong();
    }

    public static final Creator<StickerPackData> CREATOR = new Creator<StickerPackData>() {
        @Override
        public StickerPackData createFromParcel(Parcel in) {
            return new StickerPackData(in);
        }

        @Override
        public StickerPackData[] newArray(int size) {
            return new StickerPackData[size];
        }
    };

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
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
    }
}
