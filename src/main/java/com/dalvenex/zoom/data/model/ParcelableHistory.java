/*
 * Sends a package history through an Android Parcel: the last package as a single parcelable, then
 * the whole package list. The CREATOR reads both back into the constructor, which takes the single
 * item first.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelableHistory extends PackageListBase {

    public static final Parcelable.Creator<ParcelableHistory> CREATOR = new Parcelable.Creator<ParcelableHistory>() {
        @Override
        public ParcelableHistory createFromParcel(Parcel source) {
            // The single parcelable comes first, then the list. Both use PackageItem's class
            // loader so the list elements can be rebuilt.
            return new ParcelableHistory(
                    (PackageItem) source.readParcelable(PackageItem.class.getClassLoader()),
                    source.readArrayList(PackageItem.class.getClassLoader())
            );
        }

        @Override
        public ParcelableHistory[] newArray(int size) {
            return new ParcelableHistory[size];
        }
    };


    ParcelableHistory(PackageItem item, List<PackageItem> items) {
        super(item, items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match createFromParcel: parcelable first, then the list.
        dest.writeParcelable(lastPackage(), flags);
        // writeList writes each element with its type, so each PackageItem in the list is stored
        // as a parcelable and rebuilt by readArrayList through its CREATOR.
        dest.writeList(packages());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
