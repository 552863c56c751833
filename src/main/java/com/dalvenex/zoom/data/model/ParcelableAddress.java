/*
 * Makes an address parcelable by writing its eight values to an Android Parcel. CREATOR rebuilds
 * the address from the parcel and must read the values in exactly the order they were written.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;

import java.util.Date;

final class ParcelableAddress extends AddressValue {
  ParcelableAddress(long id, long cityId, String street, String barangay, String landmark,
      int defaultAddress, Date createdAt, Date updatedAt) {
    super(id, cityId, street, barangay, landmark, defaultAddress, createdAt, updatedAt);
  }

  /**
   * Returns 0 because the parcel holds only plain values and no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeLong(getCityId());
    dest.writeString(getStreet());
    dest.writeString(getBarangay());
    dest.writeString(getLandmark());
    dest.writeInt(getDefaultAddress());
    // The two dates are written with Java serialization, so CREATOR reads them back with
    // readSerializable and casts them to Date.
    dest.writeSerializable(getCreatedAt());
    dest.writeSerializable(getUpdatedAt());
  }

  public static final Creator<ParcelableAddress> CREATOR = new Creator<ParcelableAddress>() {
    @Override
    public ParcelableAddress createFromParcel(Parcel in) {
      // Values are read in write order: id, cityId, street, barangay, landmark, defaultAddress,
      // createdAt, updatedAt. Reordering either side shifts every later field.
      return new ParcelableAddress(
        in.readLong(),
        in.readLong(),
        in.readString(),
        in.readString(),
        in.readString(),
        in.readInt(),
        (Date) in.readSerializable(),
        (Date) in.readSerializable());
    }

    @Override
    public ParcelableAddress[] newArray(int size) {
      return new ParcelableAddress[size];
    }
  };
}
