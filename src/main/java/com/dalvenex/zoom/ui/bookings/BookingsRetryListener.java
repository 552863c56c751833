package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.view.AutoStateLayout;

/**
 * Forwards the state layout's retry request to BookingsFragment.retryBookings and keeps a strong reference
 * to the fragment.
 */
final class BookingsRetryListener implements AutoStateLayout.RefreshListener {

    private final BookingsFragment fragment;

    private BookingsRetryListener(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    public static AutoStateLayout.RefreshListener create(BookingsFragment fragment) {
        return new BookingsRetryListener(fragment);
    }

    @Override
    public void onRefresh() {
        BookingsFragment.retryBookings(fragment);
    }
}
