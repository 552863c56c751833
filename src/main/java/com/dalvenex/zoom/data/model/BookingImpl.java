/*
 * Holds an immutable booking record (id, status id, sender address and tracking list) and supplies
 * the value semantics for Booking. Accessors return the stored fields. equals and hashCode combine
 * all four, so two bookings with the same values match and hash alike. The address may be null;
 * the tracking list may not.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking model.
 */
abstract class BookingImpl extends Booking {

    /**
     * Rejects a null tracking list so equals and hashCode can call it without a check; address is
     * left nullable, and both of those methods handle the null case.
     */
    BookingImpl(long id, int bookingstatusId, UserAddress address, List<Tracking> trackings) {
        this.id = id;
        this.bookingstatusId = bookingstatusId;
        this.address = address;
        if (trackings == null) {
            throw new NullPointerException("Null trackings");
        }
        this.trackings = trackings;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("get_tracking")
    public List<Tracking> getTrackingList() {
        return trackings;
    }

    @Override
    @SerializedName("bookingstatus_id")
    public int getBookingStatusId() {
        return bookingstatusId;
    }

    @Override
    @SerializedName("sender_address")
    public UserAddress getSenderAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "Booking{id=" + id + ", statusId=" + bookingstatusId + ", address=" + address + ", trackings="
                + trackings + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Booking) {
            Booking that = (Booking) o;
            // Compares against any Booking through its getters, so an instance of another Booking
            // subclass with equal values also counts as equal.
            return id == that.getId()
                    && bookingstatusId == that.getBookingStatusId()
                    && (address == null ? that.getSenderAddress() == null : address.equals(that.getSenderAddress()))
                    && trackings.equals(that.getTrackingList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = ((int) (1000003 ^ ((id >>> 32) ^ id)) * 1000003 ^ bookingstatusId) * 1000003;
        return ((address == null ? 0 : address.hashCode()) ^ hash) * 1000003 ^ trackings.hashCode();
    }

    private final  long id ;
    private final int bookingstatusId;
    private final UserAddress address;
    private final List<Tracking> trackings;
}
