/*
 * Carries an AutoTrackingStatus through a Parcel as a long id, a name string and the created and
 * updated Dates. writeToParcel and CREATOR must list them in the same order, since the stream
 * holds only the values.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of AutoTrackingStatus: a long, a string and two Dates.
 */
final class ParcelableTrackingStatus extends AutoTrackingStatus {

    public static final Parcelable.Creator<ParcelableTrackingStatus> CREATOR = new Parcelable.Creator<ParcelableTrackingStatus>() {
        @Override
        public ParcelableTrackingStatus createFromParcel(Parcel in) {
            // Reads the long, the string, then both Dates. Keep this list and writeToParcel in the
            // same order.
            return new ParcelableTrackingStatus(
                    in.readLong(),
                    in.readString(),
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable()
            );
        }

        @Override
        public ParcelableTrackingStatus[] newArray(int size) {
            return new ParcelableTrackingStatus[size];
        }
    };

    ParcelableTrackingStatus(long id, String name, Date createdAt, Date updatedAt) {
        super(id, name, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written as a long, eight bytes, unlike the int id of ParcelableProvince.
        dest.writeLong(id());
        dest.writeString(name());
        // createdAt goes before updatedAt, matching the order of the constructor's Date parameters
        // that CREATOR fills.
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
