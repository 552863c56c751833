/*
 * Carries an email entry through an Android Parcel. writeToParcel writes the id, the address and a
 * default marker, and the CREATOR reads them back in that order.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of EmailBase, stored as a long, a string and an int.
 */
final class ParcelableEmail extends EmailBase {

    public static final Parcelable.Creator<ParcelableEmail> CREATOR = new Parcelable.Creator<ParcelableEmail>() {
        @Override
        public ParcelableEmail createFromParcel(Parcel source) {
            // Must read long, string, int in the same order writeToParcel writes them.
            return new ParcelableEmail(
                    source.readLong(),
                    source.readString(),
                    source.readInt()
            );
        }

        @Override
        public ParcelableEmail[] newArray(int size) {
            return new ParcelableEmail[size];
        }
    };

    /**
     * The parameter order (long, String, int) matches the parcel order.
     */
    ParcelableEmail(long id, String email, int defaultEmail) {
        super(id, email, defaultEmail);
    }

    @Override
    public void writeToParcel(Parcel dest, int typeFlags) {
        dest.writeLong(id());
        dest.writeString(email());
        // The default marker is a plain int, passed unchanged to the constructor's defaultEmail
        // parameter on read.
        dest.writeInt(defaultEmail());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
