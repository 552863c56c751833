package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of DeliveryStatusBase. The parcel holds one long, two strings and two Dates.
 */
final class TimestampedRecordValue extends DeliveryStatusBase {

    public static final Parcelable.Creator<TimestampedRecordValue> CREATOR = new Parcelable.Creator<TimestampedRecordValue>() {
        @Override
        public TimestampedRecordValue createFromParcel(Parcel source) {
            // Reads in exactly the order writeToParcel writes. Reordering either side shifts every
            // later field.
            return new TimestampedRecordValue(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public TimestampedRecordValue[] newArray(int size) {
            return new TimestampedRecordValue[size];
        }
    };

    TimestampedRecordValue(long id, String name, String value, Date createdAt, Date updatedAt) {
        super(id, name, value, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with createFromParcel.
        dest.writeLong(id());
        dest.writeString(deliveryName());
        dest.writeString(icon());
        dest.writeSerializable(updatedAt());
        dest.writeSerializable(createdAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
