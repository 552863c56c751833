/*
 * Checks that a booking with a sender address and two tracking entries survives being written to
 * an Android Parcel and read back. The booking is built from the Parcelable model classes and
 * written through `writeParcelable`. It is then read back with `Booking`'s class loader and
 * compared whole, and again through the address display text and the second tracking's status
 * name.
 */
package com.dalvenex.zoom.data.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.dalvenex.zoom.util.DateFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BookingParcelTest {

    @Test
    public void bookingWithAddressAndTrackingsComesBackEqualFromAParcel() {
        Date created = DateFormatter.parse("2017-05-10 09:30:00", "yyyy-MM-dd HH:mm:ss");
        Date updated = DateFormatter.parse("2017-05-11 14:00:00", "yyyy-MM-dd HH:mm:ss");
        UserAddress address = new ParcelableAddress(3L, 41L, "12 Rizal St.", "San Roque", "near the church", 1,
                created, updated);
        Booking booking = new ParcelableBooking(7L, 1, address, Arrays.<Tracking>asList(
                new ParcelableTracking(21L, new ParcelableTrackingStatus(1L, "Pick-up booked", created, created), created, created),
                new ParcelableTracking(22L, new ParcelableTrackingStatus(2L, "Picked up", updated, updated), updated, updated)));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(booking, 0);
        // Rewinds to the start before reading, because writing leaves the position at the end;
        // without it `readParcelable` would find no data.
        parcel.setDataPosition(0);
        Booking copy = parcel.readParcelable(Booking.class.getClassLoader());
        parcel.recycle();

        // Equality covers the nested address and the tracking list, so a field dropped anywhere in
        // the parcel order fails here.
        assertEquals(booking, copy);
        assertEquals("12 Rizal St., San Roque, near the church", copy.getSenderAddress().getDisplayAddress());
        assertEquals("Picked up", copy.getTrackingList().get(1).trackingStatus().name());
    }
}
