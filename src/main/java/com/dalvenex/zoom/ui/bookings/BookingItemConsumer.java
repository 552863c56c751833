package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.bookings.item.BookingItem;

import rx.functions.Action1;

/**
 * Rx action handing each emitted BookingItem to BookingsFragment.updateCancelledItem. Any other element type
 * fails the cast.
 */
final class BookingItemConsumer implements Action1 {

    private final BookingsFragment fragment;

    private BookingItemConsumer(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BookingsFragment fragment) {
        return new BookingItemConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        BookingsFragment.updateCancelledItem(fragment, (BookingItem) o);
    }
}
