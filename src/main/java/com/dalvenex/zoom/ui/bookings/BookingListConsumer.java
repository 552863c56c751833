package com.dalvenex.zoom.ui.bookings;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx action passing each emitted List to BookingsFragment.setBookingItems. The list's element types
 * are not checked here.
 */
final class BookingListConsumer implements Action1 {

    private final BookingsFragment fragment;

    private BookingListConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BookingsFragment fragment) {
        return new BookingListConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        BookingsFragment.setBookingItems(fragment, (List) o);
    }
}
