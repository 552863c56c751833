package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of AutoCurrencyRate holding two strings.
 */
final class StringPairValue extends AutoCurrencyRate {

    public static final Parcelable.Creator<StringPairValue> CREATOR = new Parcelable.Creator<StringPairValue>() {
        @Override
        public StringPairValue createFromParcel(Parcel source) {
            // Both fields are strings, so swapping the order on either side would silently
            // exchange them rather than fail.
            return new StringPairValue(
                    source.readString(),
                    source.readString()
            );
        }

        @Override
        public StringPairValue[] newArray(int size) {
            return new StringPairValue[size];
        }
    };

    StringPairValue(String to, String rate) {
        super(to, rate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code());
        dest.writeString(label());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
