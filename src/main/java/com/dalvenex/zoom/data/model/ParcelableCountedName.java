package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of DailyCountBase with just a name and a count. The string is written before the
 * int and must be read in that order.
 */
final class ParcelableCountedName extends DailyCountBase {
  ParcelableCountedName(String name, int count) {
    super(name, count);
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDateText());
    dest.writeInt(getDayIndex());
  }

  public static final Parcelable.Creator<ParcelableCountedName> CREATOR = new Parcelable.Creator<ParcelableCountedName>() {
    @Override
    public ParcelableCountedName createFromParcel(Parcel source) {
      return new ParcelableCountedName(source.readString(), source.readInt());
    }

    @Override
    public ParcelableCountedName[] newArray(int size) {
      return new ParcelableCountedName[size];
    }
  };
}
