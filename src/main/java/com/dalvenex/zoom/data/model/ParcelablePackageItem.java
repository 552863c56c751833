/*
 * Carries a TrackingBase through a Parcel as its id followed by two nested Parcelables, the
 * DeliveryStatus and the PackageDetails. writeToParcel fixes the order, CREATOR reads the same
 * order back into the constructor, and the nested objects write and read their own contents.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of TrackingBase: a long followed by a DeliveryStatus and a PackageDetails.
 */
final class ParcelablePackageItem extends TrackingBase {

    public static final Parcelable.Creator<ParcelablePackageItem> CREATOR = new Parcelable.Creator<ParcelablePackageItem>() {
        @Override
        public ParcelablePackageItem createFromParcel(Parcel source) {
            // Each nested parcelable is read with its own type's class loader, in the order
            // writeToParcel writes them.
            return new ParcelablePackageItem(
                    source.readLong(),
                    (DeliveryStatus) source.readParcelable(DeliveryStatus.class.getClassLoader()),
                    (PackageDetails) source.readParcelable(PackageDetails.class.getClassLoader())
            );
        }

        @Override
        public ParcelablePackageItem[] newArray(int size) {
            return new ParcelablePackageItem[size];
        }
    };

    ParcelablePackageItem(long itemId, DeliveryStatus status, PackageDetails item) {
        super(itemId, status, item);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // Passing flags along gives the nested objects the same write flags as this one;
        // writeParcelable also records the class name that readParcelable uses to find the
        // matching CREATOR.
        dest.writeParcelable(deliveryStatus(), flags);
        dest.writeParcelable(packageDetails(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
