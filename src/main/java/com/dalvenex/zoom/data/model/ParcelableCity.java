/*
 * Writes a city's int id, name and two dates into an Android Parcel and restores them through the
 * CREATOR in the same order.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of CityBase with an int id, a name and two dates.
 */
final class ParcelableCity extends CityBase {
  ParcelableCity(int id, String name, Date createdAt, Date updatedAt) {
    super(id, name, createdAt, updatedAt);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getName());
    // Dates are written as Serializable and cast back to Date on read. Both are the same type, so
    // keeping createdAt before updatedAt on both sides is the only thing that keeps them apart.
    dest.writeSerializable(getCreatedAt());
    dest.writeSerializable(getUpdatedAt());
  }

  public static final Parcelable.Creator<ParcelableCity> CREATOR = new Creator<ParcelableCity>() {
    @Override
    public ParcelableCity createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so these reads follow the write order: id, name,
      // createdAt, updatedAt.
      return new ParcelableCity(source.readInt(), source.readString(),
          (Date) source.readSerializable(), (Date) source.readSerializable());
    }

    @Override
    public ParcelableCity[] newArray(int size) {
      return new ParcelableCity[size];
    }
  };
}
