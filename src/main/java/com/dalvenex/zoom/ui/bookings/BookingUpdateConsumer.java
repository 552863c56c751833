package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.modal.state.BookingFilterEvent;

import rx.functions.Action1;

/**
 * Rx action passing each emitted BookingFilterEvent to BookingsFragment.applyDateRange. Elements of any other
 * type throw ClassCastException.
 */
final class BookingUpdateConsumer implements Action1 {

    private final BookingsFragment fragment;

    private BookingUpdateConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BookingsFragment fragment) {
        return new BookingUpdateConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        BookingsFragment.applyDateRange(fragment, (BookingFilterEvent) o);
    }
}
