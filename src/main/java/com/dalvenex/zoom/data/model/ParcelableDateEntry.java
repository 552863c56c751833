/*
 * Puts a name-and-count entry into an Android Parcel and reads it back through the CREATOR.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of DailyCountBase with just a name and a count. The string is written before the
 * int and must be read in that order.
 */
final class ParcelableDateEntry extends DailyCountBase {
  ParcelableDateEntry(String name, int count) {
    super(name, count);
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // On read, the string from getDateText goes into the constructor's name parameter and the int
    // from getDayIndex into count.
    dest.writeString(getDateText());
    dest.writeInt(getDayIndex());
  }

  public static final Parcelable.Creator<ParcelableDateEntry> CREATOR = new Parcelable.Creator<ParcelableDateEntry>() {
    @Override
    public ParcelableDateEntry createFromParcel(Parcel source) {
      return new ParcelableDateEntry(source.readString(), source.readInt());
    }

    @Override
    public ParcelableDateEntry[] newArray(int size) {
      return new ParcelableDateEntry[size];
    }
  };
}
