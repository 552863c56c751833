/*
 * Parcelable form of the label-and-date-range filter, storing its state through PackageFilter.
 * writeToParcel and CREATOR must use the same order — labels, start date, end date — or the values
 * are read back into the wrong fields.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class TaggedDateRangeValue extends PackageFilter {

    /**
     * The static CREATOR field is what Android looks up to rebuild this class from a Parcel.
     */
    public static final Parcelable.Creator<TaggedDateRangeValue> CREATOR = new Parcelable.Creator<TaggedDateRangeValue>() {
        @Override
        public TaggedDateRangeValue createFromParcel(Parcel source) {
            // The labels list is read with the String class loader, and both dates come back
            // through Java serialization in the order written.
            return new TaggedDateRangeValue(
                    source.readArrayList(String.class.getClassLoader()),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public TaggedDateRangeValue[] newArray(int size) {
            return new TaggedDateRangeValue[size];
        }
    };

    TaggedDateRangeValue(List<String> labels, Date startDate, Date endDate) {
        super(labels, startDate, endDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, then the start date, then the end date, which matches the read
        // order in createFromParcel.
        dest.writeList(tags());
        dest.writeSerializable(startDate());
        dest.writeSerializable(endDate());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
