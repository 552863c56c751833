/*
 * Carries an AutoProvince through a Parcel as an int id, a name and two Dates, which writeToParcel
 * writes and CREATOR reads back in that same order.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of AutoProvince. Unlike the long-keyed records here, it starts with
 * an int.
 */
final class ParcelableProvince extends AutoProvince {

    public static final Parcelable.Creator<ParcelableProvince> CREATOR = new Parcelable.Creator<ParcelableProvince>() {
        @Override
        public ParcelableProvince createFromParcel(Parcel source) {
            // Reads an int, not a long, first, so writeToParcel must call writeInt in the same
            // position.
            return new ParcelableProvince(
                    source.readInt(),
                    source.readString(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public ParcelableProvince[] newArray(int size) {
            return new ParcelableProvince[size];
        }
    };

    ParcelableProvince(int id, String name, Date createdAt, Date updatedAt) {
        super(id, name, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt here pairs with readInt in CREATOR; using writeLong on one side would shift
        // every later read by four bytes and corrupt the name and the Dates.
        dest.writeInt(id());
        // A null name is written as a null marker and reads back as null.
        dest.writeString(name());
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
