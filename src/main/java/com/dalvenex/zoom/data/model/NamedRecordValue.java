package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of EmailBase, stored as a long, a string and an int.
 */
final class NamedRecordValue extends EmailBase {

    public static final Parcelable.Creator<NamedRecordValue> CREATOR = new Parcelable.Creator<NamedRecordValue>() {
        @Override
        public NamedRecordValue createFromParcel(Parcel source) {
            // Must read long, string, int in the same order writeToParcel writes them.
            return new NamedRecordValue(
                    source.readLong(),
                    source.readString(),
                    source.readInt()
            );
        }

        @Override
        public NamedRecordValue[] newArray(int size) {
            return new NamedRecordValue[size];
        }
    };

    NamedRecordValue(long id, String name, int price) {
        super(id, name, price);
    }

    @Override
    public void writeToParcel(Parcel dest, int typeFlags) {
        dest.writeLong(id());
        dest.writeString(email());
        dest.writeInt(defaultEmail());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
