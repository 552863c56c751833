/*
 * Carries an AutoTracking through a Parcel as its id, a nested TrackingStatus and the created and
 * updated Dates. writeToParcel sets the order, and CREATOR reads it back field by field into the
 * constructor, whose parameters follow the same sequence.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of AutoTracking: a long, a TrackingStatus, then two Dates.
 */
final class ParcelableTracking extends AutoTracking {

    public static final Parcelable.Creator<ParcelableTracking> CREATOR = new Parcelable.Creator<ParcelableTracking>() {
        @Override
        public ParcelableTracking createFromParcel(Parcel source) {
            // Same order as writeToParcel. The TrackingStatus is rebuilt with its own class loader
            // before the two Dates are read.
            return new ParcelableTracking(
                    source.readLong(),
                    (TrackingStatus) source.readParcelable(TrackingStatus.class.getClassLoader()),
                    (Date) source.readSerializable(),
                    (Date) source.readSerializable()
            );
        }

        @Override
        public ParcelableTracking[] newArray(int size) {
            return new ParcelableTracking[size];
        }
    };

    ParcelableTracking(long id, TrackingStatus status, Date createdAt, Date updatedAt) {
        super(id, status, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // The nested status writes its own fields here, inside this record's stream, so its reader
        // must consume exactly what it wrote or the two Dates after it will be misread.
        dest.writeParcelable(trackingStatus(), flags);
        dest.writeSerializable(createdAt());
        dest.writeSerializable(updatedAt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
