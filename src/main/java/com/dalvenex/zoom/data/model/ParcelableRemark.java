/*
 * Carries an OrderBase through a Parcel as its single text value: writeToParcel writes text() and
 * CREATOR reads that string back into the constructor.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OrderBase carrying one string.
 */
final class ParcelableRemark extends OrderBase {

    public static final Parcelable.Creator<ParcelableRemark> CREATOR = new Parcelable.Creator<ParcelableRemark>() {
        @Override
        public ParcelableRemark createFromParcel(Parcel source) {
            // Reads the only string writeToParcel writes. Adding a field means changing both sides
            // in the same order.
            return new ParcelableRemark(source.readString());
        }

        @Override
        public ParcelableRemark[] newArray(int size) {
            return new ParcelableRemark[size];
        }
    };

    ParcelableRemark(String value) {
        super(value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString writes a null text as a null marker, and CREATOR gets it back as null.
        dest.writeString(text());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
