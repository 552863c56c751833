/*
 * Carries a DeliveryBase through a Parcel as its id, a nested DeliveryStatus and two Dates.
 * writeToParcel and CREATOR walk the fields in one shared order, and that order is what lets the
 * reader rebuild the object when the stream holds no field names.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of DeliveryBase: a long, a DeliveryStatus, and two Dates.
 */
final class ParcelablePackageStatus extends DeliveryBase {

    public static final Parcelable.Creator<ParcelablePackageStatus> CREATOR = new Parcelable.Creator<ParcelablePackageStatus>() {
        @Override
        public ParcelablePackageStatus createFromParcel(Parcel source) {
            // Order here must match writeToParcel: long, DeliveryStatus, then the two Dates.
            return new ParcelablePackageStatus(
                    source.readLong(),
                    (DeliveryStatus) source.readParcelable(DeliveryStatus.class.getClassLoader()),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public ParcelablePackageStatus[] newArray(int size) {
            return new ParcelablePackageStatus[size];
        }
    };

    ParcelablePackageStatus(long id, DeliveryStatus deliveryStatus, Date updatedAt, Date createdAt) {
        super(id, deliveryStatus, updatedAt, createdAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed through to the nested parcelable.
        dest.writeLong(id());
        dest.writeParcelable(deliveryStatus(), flags);
        // updatedAt is written before createdAt, matching the constructor's parameter order; both
        // are Dates, so swapping the two lines on only one side would exchange the values with no
        // error.
        dest.writeSerializable(updatedAt());
        dest.writeSerializable(createdAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
