package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of PackageChart: an id, two DateEntry lists and two ints, in a fixed order.
 */
final class ParcelableDualListRecord extends PackageChart {
  ParcelableDualListRecord(long bookingId, List<DateEntry> details, List<DateEntry> trackingDetails,
      int addedBy, int ratings) {
    super(bookingId, details, trackingDetails, addedBy, ratings);
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeList(getPrimaryEntries());
    dest.writeList(getSecondaryEntries());
    // getItemCount() and getFlags() come back as the addedBy and ratings constructor arguments,
    // matched by position alone.
    dest.writeInt(getItemCount());
    dest.writeInt(getFlags());
  }

  public static final Parcelable.Creator<ParcelableDualListRecord> CREATOR = new Parcelable.Creator<ParcelableDualListRecord>() {
    @Override
    public ParcelableDualListRecord createFromParcel(Parcel source) {
      return new ParcelableDualListRecord(source.readLong(),
          source.readArrayList(DateEntry.class.getClassLoader()),
          source.readArrayList(DateEntry.class.getClassLoader()),
          source.readInt(),
          source.readInt());
    }

    @Override
    public ParcelableDualListRecord[] newArray(int size) {
      return new ParcelableDualListRecord[size];
    }
  };
}
