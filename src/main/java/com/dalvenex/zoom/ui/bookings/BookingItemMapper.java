/*
 * Rx map step that turns each Booking into a fresh BookingItem. A single shared stateless instance
 * comes from getInstance, and any other element type throws ClassCastException at the cast.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.ui.bookings.item.BookingItem;

import rx.functions.Func1;

final class BookingItemMapper implements Func1 {

    private static final BookingItemMapper instance = new BookingItemMapper();

    private BookingItemMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return new BookingItem((Booking) o);
    }
}
