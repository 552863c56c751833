package com.dalvenex.zoom.ui.bookings;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards swipe-to-refresh gestures to BookingsFragment.refreshBookings for the captured fragment. Create
 * one instance per fragment.
 */
final class BookingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final BookingsFragment fragment;

    private BookingsRefreshListener(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(BookingsFragment fragment) {
        return new BookingsRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        BookingsFragment.refreshBookings(fragment);
    }
}
