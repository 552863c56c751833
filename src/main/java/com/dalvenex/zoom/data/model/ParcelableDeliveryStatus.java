/*
 * Writes a delivery status into an Android Parcel and restores it through the CREATOR, using the
 * id, name, icon and the two dates.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of DeliveryStatusBase. The parcel holds one long, two strings and two Dates.
 */
final class ParcelableDeliveryStatus extends DeliveryStatusBase {

    public static final Parcelable.Creator<ParcelableDeliveryStatus> CREATOR = new Parcelable.Creator<ParcelableDeliveryStatus>() {
        @Override
        public ParcelableDeliveryStatus createFromParcel(Parcel source) {
            // Reads in exactly the order writeToParcel writes. Reordering either side shifts every
            // later field.
            return new ParcelableDeliveryStatus(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public ParcelableDeliveryStatus[] newArray(int size) {
            return new ParcelableDeliveryStatus[size];
        }
    };

    /**
     * The constructor takes updatedAt before createdAt. Both the writes and the reads follow that
     * order, so the parcel stores updatedAt first.
     */
    ParcelableDeliveryStatus(long id, String deliveryName, String icon, Date updatedAt, Date createdAt) {
        super(id, deliveryName, icon, updatedAt, createdAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with createFromParcel.
        dest.writeLong(id());
        dest.writeString(deliveryName());
        dest.writeString(icon());
        // The two dates share the type Date, so swapping these writes alone would exchange the
        // timestamps on the receiving side without any error.
        dest.writeSerializable(updatedAt());
        dest.writeSerializable(createdAt());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
