package com.dalvenex.zoom.ui.bookings;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx action passing each emitted List to BookingsFragment.appendBookingItems. The raw List is not
 * element-checked.
 */
final class BookingListUpdateConsumer implements Action1 {

    private final BookingsFragment fragment;

    private BookingListUpdateConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BookingsFragment fragment) {
        return new BookingListUpdateConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        BookingsFragment.appendBookingItems(fragment, (List) o);
    }
}
