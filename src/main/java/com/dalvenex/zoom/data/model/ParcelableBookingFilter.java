/*
 * Stores a booking filter in an Android Parcel and rebuilds it through the CREATOR, writing the
 * label list and then the start and end dates. The list is written generically and read back with
 * String's class loader, so it is expected to hold strings.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Parcelable form of BookingFilter: a label list followed by two dates, read back in the same
 * order.
 */
final class ParcelableBookingFilter extends BookingFilter {
  ParcelableBookingFilter(List<String> labels, Date startDate, Date endDate) {
    super(labels, startDate, endDate);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getLabels());
    // Both dates are Serializable and are written start first, then end. Reversing either side
    // would swap the range bounds without an error.
    dest.writeSerializable(getStartDate());
    dest.writeSerializable(getEndDate());
  }

  public static final Parcelable.Creator<ParcelableBookingFilter> CREATOR = new Parcelable.Creator<ParcelableBookingFilter>() {
    @Override
    public ParcelableBookingFilter createFromParcel(Parcel source) {
      // readArrayList builds a new ArrayList, so the rebuilt filter does not share the original
      // list.
      return new ParcelableBookingFilter(source.readArrayList(String.class.getClassLoader()),
                                            (Date) source.readSerializable(),
                                            (Date) source.readSerializable());
    }

    @Override
    public ParcelableBookingFilter[] newArray(int size) {
      return new ParcelableBookingFilter[size];
    }
  };
}
