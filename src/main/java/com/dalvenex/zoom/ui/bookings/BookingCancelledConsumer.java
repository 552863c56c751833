/*
 * Wraps a BookingsFragment in an Rx Action1 so a subscription can pass each item, together with
 * the stored fragment, to its static markBookingCancelled.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.modal.state.LongHolder;

import rx.functions.Action1;

/**
 * Rx action forwarding each LongHolder event, such as the id posted after a cancel, to
 * BookingsFragment.markBookingCancelled.
 */
final class BookingCancelledConsumer implements Action1 {

    private final BookingsFragment fragment;

    private BookingCancelledConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BookingsFragment fragment) {
        return new BookingCancelledConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        // Any element that is not a LongHolder throws ClassCastException here, inside the
        // subscriber.
        BookingsFragment.markBookingCancelled(fragment, (LongHolder) o);
    }
}
