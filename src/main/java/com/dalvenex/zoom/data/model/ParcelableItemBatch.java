/*
 * Turns a PackageChart into a Parcel and back: writeToParcel writes the id, both entry lists and
 * the two ints, and CREATOR reads them back in that same order into the constructor. The stream
 * holds no field names, so the read order and the write order are the only link between the two
 * sides.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of PackageChart: an id, two DateEntry lists and two ints, in a fixed order.
 */
final class ParcelableItemBatch extends PackageChart {
  ParcelableItemBatch(long id, List<DateEntry> primaryEntries, List<DateEntry> secondaryEntries,
      int itemCount, int flags) {
    super(id, primaryEntries, secondaryEntries, itemCount, flags);
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeList(getPrimaryEntries());
    dest.writeList(getSecondaryEntries());
    // getItemCount() and getFlags() come back as the itemCount and flags constructor arguments,
    // matched by position alone.
    dest.writeInt(getItemCount());
    dest.writeInt(getFlags());
  }

  public static final Parcelable.Creator<ParcelableItemBatch> CREATOR = new Parcelable.Creator<ParcelableItemBatch>() {
    @Override
    public ParcelableItemBatch createFromParcel(Parcel source) {
      // Both lists are read with DateEntry's class loader so their elements can be rebuilt, and
      // each comes back as a new ArrayList.
      return new ParcelableItemBatch(source.readLong(),
          source.readArrayList(DateEntry.class.getClassLoader()),
          source.readArrayList(DateEntry.class.getClassLoader()),
          source.readInt(),
          source.readInt());
    }

    @Override
    public ParcelableItemBatch[] newArray(int size) {
      return new ParcelableItemBatch[size];
    }
  };
}
