/*
 * Carries a MobileBase through a Parcel: writeToParcel writes the id, the number string, the
 * created and updated Dates and the default flag, and CREATOR reads them back in that exact order
 * to call the constructor.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of MobileBase: a long, a string, two Dates, then an int.
 */
final class ParcelableMobile extends MobileBase {

    public static final Parcelable.Creator<ParcelableMobile> CREATOR = new Parcelable.Creator<ParcelableMobile>() {
        @Override
        public ParcelableMobile createFromParcel(Parcel source) {
            // The int is read last, after both Dates, and writeToParcel must keep the same
            // sequence.
            return new ParcelableMobile(
                    source.readLong(),
                    source.readString(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable(),
                    source.readInt()
            );
        }

        @Override
        public ParcelableMobile[] newArray(int size) {
            return new ParcelableMobile[size];
        }
    };

    ParcelableMobile(long id, String mobile, Date createdAt, Date updatedAt, int defaultMobile) {
        super(id, mobile, createdAt, updatedAt, defaultMobile);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(mobile());
        // Dates go through Java serialization, so each is written as a serialized object rather
        // than a primitive, and createdAt must stay ahead of updatedAt to match the reads.
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
        dest.writeInt(defaultMobile());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
