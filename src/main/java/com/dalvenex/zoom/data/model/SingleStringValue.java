package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OrderBase carrying one string.
 */
final class SingleStringValue extends OrderBase {

    public static final Parcelable.Creator<SingleStringValue> CREATOR = new Parcelable.Creator<SingleStringValue>() {
        @Override
        public SingleStringValue createFromParcel(Parcel source) {
            // Reads the only string writeToParcel writes. Adding a field means changing both sides
            // in the same order.
            return new SingleStringValue(source.readString());
        }

        @Override
        public SingleStringValue[] newArray(int size) {
            return new SingleStringValue[size];
        }
    };

    SingleStringValue(String value) {
        super(value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
