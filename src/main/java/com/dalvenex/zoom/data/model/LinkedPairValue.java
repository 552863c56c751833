package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of TrackingBase: a long followed by a DeliveryStatus and a PackageDetails.
 */
final class LinkedPairValue extends TrackingBase {

    public static final Parcelable.Creator<LinkedPairValue> CREATOR = new Parcelable.Creator<LinkedPairValue>() {
        @Override
        public LinkedPairValue createFromParcel(Parcel source) {
            // Each nested parcelable is read with its own type's class loader, in the order
            // writeToParcel writes them.
            return new LinkedPairValue(
                    source.readLong(),
                    (DeliveryStatus) source.readParcelable(DeliveryStatus.class.getClassLoader()),
                    (PackageDetails) source.readParcelable(PackageDetails.class.getClassLoader())
            );
        }

        @Override
        public LinkedPairValue[] newArray(int size) {
            return new LinkedPairValue[size];
        }
    };

    LinkedPairValue(long itemId, DeliveryStatus status, PackageDetails item) {
        super(itemId, status, item);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeParcelable(deliveryStatus(), flags);
        dest.writeParcelable(packageDetails(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
