/*
 * Abstract Parcelable shipment booking exposing an id, a status id, a sender address and a list of
 * tracking entries. Gson conversion goes through BookingBase.BookingTypeAdapter.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Booking object represents a shipment booking.
 */
public abstract class Booking implements Parcelable {

    /**
     * Returns element 0 of the tracking list. It throws IndexOutOfBoundsException when the list is
     * empty.
     */
    @SerializedName("get_tracking")
    public Tracking getFirstTracking() {
        return getTrackingList().get(0);
    }

    public static TypeAdapter<Booking> typeAdapter(Gson gson) {
        return new BookingBase.BookingTypeAdapter(gson);
    }

    public abstract long getId();

    @SerializedName("bookingstatus_id")
    public abstract int getBookingStatusId();

    @SerializedName("sender_address")
    public abstract UserAddress getSenderAddress();

    @SerializedName("get_tracking")
    public abstract List<Tracking> getTrackingList();
}
