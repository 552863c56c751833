/*
 * Rx mapping function that wraps each emitted Booking in a new BookingItem. One shared stateless
 * instance from getInstance serves every caller, and input that is not a Booking fails the cast.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.ui.bookings.item.BookingItem;

import rx.functions.Func1;

final class BookingItemConverter implements Func1 {
    private static final BookingItemConverter instance = new BookingItemConverter();

    private BookingItemConverter() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return new BookingItem((Booking) o);
    }
}
