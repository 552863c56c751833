package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of AutoTimestampedIntRecord. Unlike the long-keyed records here, it starts with
 * an int.
 */
final class IdNamedDatedValue extends AutoTimestampedIntRecord {

    public static final Parcelable.Creator<IdNamedDatedValue> CREATOR = new Parcelable.Creator<IdNamedDatedValue>() {
        @Override
        public IdNamedDatedValue createFromParcel(Parcel source) {
            // Reads an int, not a long, first, so writeToParcel must call writeInt in the same
            // position.
            return new IdNamedDatedValue(
                    source.readInt(),
                    source.readString(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public IdNamedDatedValue[] newArray(int size) {
            return new IdNamedDatedValue[size];
        }
    };

    IdNamedDatedValue(int id, String name, Date createdAt, Date updatedAt) {
        super(id, name, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position());
        dest.writeString(name());
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
