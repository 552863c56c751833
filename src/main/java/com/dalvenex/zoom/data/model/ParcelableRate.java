/*
 * Carries an AutoCurrencyRate through a Parcel as two strings, the code and then the label, which
 * CREATOR reads back and passes to the constructor in the same positions.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of AutoCurrencyRate holding two strings.
 */
final class ParcelableRate extends AutoCurrencyRate {

    public static final Parcelable.Creator<ParcelableRate> CREATOR = new Parcelable.Creator<ParcelableRate>() {
        @Override
        public ParcelableRate createFromParcel(Parcel source) {
            // Both fields are strings, so swapping the order on either side would silently
            // exchange them rather than fail.
            return new ParcelableRate(
                    source.readString(),
                    source.readString()
            );
        }

        @Override
        public ParcelableRate[] newArray(int size) {
            return new ParcelableRate[size];
        }
    };

    ParcelableRate(String code, String label) {
        super(code, label);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code goes first because CREATOR passes the first string it reads as the constructor's
        // code argument.
        dest.writeString(code());
        dest.writeString(label());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
