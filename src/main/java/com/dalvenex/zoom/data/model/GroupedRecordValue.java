package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class GroupedRecordValue extends PackageListBase {

    public static final Parcelable.Creator<GroupedRecordValue> CREATOR = new Parcelable.Creator<GroupedRecordValue>() {
        @Override
        public GroupedRecordValue createFromParcel(Parcel source) {
            // The single parcelable comes first, then the list. Both use PackageItem's class
            // loader so the list elements can be rebuilt.
            return new GroupedRecordValue(
                    (PackageItem) source.readParcelable(PackageItem.class.getClassLoader()),
                    source.readArrayList(PackageItem.class.getClassLoader())
            );
        }

        @Override
        public GroupedRecordValue[] newArray(int size) {
            return new GroupedRecordValue[size];
        }
    };


    GroupedRecordValue(PackageItem item, List<PackageItem> items) {
        super(item, items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match createFromParcel: parcelable first, then the list.
        dest.writeParcelable(lastPackage(), flags);
        dest.writeList(packages());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
