/*
 * Rx error callback for the first-page bookings load. It casts the error to Throwable and passes
 * it, with the captured presenter, to BookingsPresenter.onBookingsLoadFailed.
 */
package com.dalvenex.zoom.ui.bookings;

import rx.functions.Action1;

final class LoadBookingsFailureAction implements Action1 {

    private final BookingsPresenter presenter;

    private LoadBookingsFailureAction(BookingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BookingsPresenter presenter) {
        return new LoadBookingsFailureAction(presenter);
    }

    @Override
    public void call(Object error) {
        BookingsPresenter.onBookingsLoadFailed(presenter, (Throwable) error);
    }
}
