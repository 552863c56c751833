/*
 * Rx error callback for a later bookings page. It passes the Throwable to
 * BookingsPresenter.onMoreBookingsLoadFailed, so the view shows the load-more error rather than
 * the full-screen one.
 */
package com.dalvenex.zoom.ui.bookings;

import rx.functions.Action1;

final class LoadMoreFailureAction implements Action1 {

    private final BookingsPresenter presenter;

    private LoadMoreFailureAction(BookingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BookingsPresenter presenter) {
        return new LoadMoreFailureAction(presenter);
    }

    @Override
    public void call(Object error) {
        BookingsPresenter.onMoreBookingsLoadFailed(presenter, (Throwable) error);
    }
}
