/*
 * Wraps a BookingsFragment in an Rx Action1 so a subscription can pass each item, together with
 * the stored fragment, to its static reloadBookings.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.modal.state.BookingCreatedEvent;

import rx.functions.Action1;

/**
 * Rx action forwarding each emitted BookingCreatedEvent to BookingsFragment.reloadBookings.
 * Elements must be BookingCreatedEvent instances or the cast throws.
 */
final class BookingsReloadConsumer implements Action1 {

    private final BookingsFragment fragment;

    private BookingsReloadConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance, and it hands
     * it back as a raw Action1.
     */
    public static Action1 create(BookingsFragment fragment) {
        return new BookingsReloadConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        BookingsFragment.reloadBookings(fragment, (BookingCreatedEvent) o);
    }
}
