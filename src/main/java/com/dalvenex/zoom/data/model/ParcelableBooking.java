/*
 * Packs a booking into an Android Parcel and unpacks it through the CREATOR. The order is id,
 * status id, an optional sender address guarded by a marker int, then the tracking list. The
 * CREATOR reads the marker and calls readParcelable only when it is 0, which keeps the reader
 * aligned whether or not an address was written.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelableBooking extends BookingBase {
  ParcelableBooking(long id,
      int bookingStatusId,
      UserAddress address,
      List<Tracking> trackingList) {
    super(id, bookingStatusId, address, trackingList);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeInt(getBookingStatusId());
    // A marker int precedes the address: 1 means absent, and 0 means present with the parcelable
    // following.
    if (getSenderAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getSenderAddress(), flags);
    }
    // The tracking list is written generically, so its elements must be types a Parcel can write.
    dest.writeList(getTrackingList());
  }

  public static final Parcelable.Creator<ParcelableBooking> CREATOR = new Parcelable.Creator<ParcelableBooking>() {
    @Override
    public ParcelableBooking createFromParcel(Parcel source) {
      // The ternary reads the marker first. With marker 1 no parcelable is consumed, so the next
      // read is the tracking list.
      return new ParcelableBooking(source.readLong(),
          source.readInt(),
          source.readInt() == 0 ? (UserAddress) source.readParcelable(UserAddress.class.getClassLoader()) : null,
          source.readArrayList(Tracking.class.getClassLoader()));
    }

    @Override
    public ParcelableBooking[] newArray(int size) {
      return new ParcelableBooking[size];
    }
  };
}
