package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of MobileBase: a long, a string, two Dates, then an int.
 */
final class DatedRecordValue extends MobileBase {

    public static final Parcelable.Creator<DatedRecordValue> CREATOR = new Parcelable.Creator<DatedRecordValue>() {
        @Override
        public DatedRecordValue createFromParcel(Parcel source) {
            // The int is read last, after both Dates, and writeToParcel must keep the same
            // sequence.
            return new DatedRecordValue(
                    source.readLong(),
                    source.readString(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable(),
                    source.readInt()
            );
        }

        @Override
        public DatedRecordValue[] newArray(int size) {
            return new DatedRecordValue[size];
        }
    };

    DatedRecordValue(long id, String name, Date createdAt, Date updatedAt, int value) {
        super(id, name, createdAt, updatedAt, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(mobile());
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
        dest.writeInt(defaultMobile());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
