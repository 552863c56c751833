package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.bookings.item.BookingItem;
import com.dalvenex.zoom.ui.modal.state.LongHolder;

import rx.functions.Func1;

/**
 * Rx predicate deferring to BookingsFragment.matchesBooking with the captured event. Each element must
 * be a BookingItem or the cast throws.
 */
final class BookingItemFilter implements Func1 {

    private final LongHolder event;

    private BookingItemFilter(LongHolder event) {
        this.event = event;
    }

    public static Func1 create(LongHolder event) {
        return new BookingItemFilter(event);
    }

    @Override
    public Object call(Object o) {
        return BookingsFragment.matchesBooking(event, (BookingItem) o);
    }
}
