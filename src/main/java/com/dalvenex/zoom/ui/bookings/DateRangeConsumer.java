/*
 * Wraps a BookingsFragment in an Rx Action1 so a subscription can pass each item, together with
 * the stored fragment, to its static applyDateRange.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.modal.state.BookingFilterEvent;

import rx.functions.Action1;

/**
 * Rx action passing each emitted BookingFilterEvent to BookingsFragment.applyDateRange. Elements of any other
 * type throw ClassCastException.
 */
final class DateRangeConsumer implements Action1 {

    private final BookingsFragment fragment;

    private DateRangeConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance, and it hands
     * it back as a raw Action1.
     */
    public static Action1 create(BookingsFragment fragment) {
        return new DateRangeConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        BookingsFragment.applyDateRange(fragment, (BookingFilterEvent) o);
    }
}
