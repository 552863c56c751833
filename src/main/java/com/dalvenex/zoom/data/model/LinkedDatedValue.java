package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of DeliveryBase: a long, a DeliveryStatus, and two Dates.
 */
final class LinkedDatedValue extends DeliveryBase {

    public static final Parcelable.Creator<LinkedDatedValue> CREATOR = new Parcelable.Creator<LinkedDatedValue>() {
        @Override
        public LinkedDatedValue createFromParcel(Parcel source) {
            // Order here must match writeToParcel: long, DeliveryStatus, then the two Dates.
            return new LinkedDatedValue(
                    source.readLong(),
                    (DeliveryStatus) source.readParcelable(DeliveryStatus.class.getClassLoader()),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public LinkedDatedValue[] newArray(int size) {
            return new LinkedDatedValue[size];
        }
    };

    LinkedDatedValue(long brid, DeliveryStatus status, Date createdAt, Date updatedAt) {
        super(brid, status, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed through to the nested parcelable.
        dest.writeLong(id());
        dest.writeParcelable(deliveryStatus(), flags);
        dest.writeSerializable(updatedAt());
        dest.writeSerializable(createdAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
