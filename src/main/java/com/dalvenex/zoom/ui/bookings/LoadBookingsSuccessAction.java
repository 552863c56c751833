/*
 * Rx success callback for the first-page load. It casts each emission to DataResponse and hands it
 * to BookingsPresenter.onBookingsLoaded, which checks the code and the list before showing
 * bookings.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.remote.response.DataResponse;

import rx.functions.Action1;

final class LoadBookingsSuccessAction implements Action1 {

    private final BookingsPresenter presenter;

    private LoadBookingsSuccessAction(BookingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BookingsPresenter presenter) {
        return new LoadBookingsSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        BookingsPresenter.onBookingsLoaded(presenter, (DataResponse) o);
    }
}
