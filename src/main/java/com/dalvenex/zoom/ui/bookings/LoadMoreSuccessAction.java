/*
 * Rx success callback for a later page. It casts each emission to DataResponse and passes it to
 * BookingsPresenter.onMoreBookingsLoaded, which appends the bookings only when the response is
 * usable.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.remote.response.DataResponse;

import rx.functions.Action1;

final class LoadMoreSuccessAction implements Action1 {

    private final BookingsPresenter presenter;

    private LoadMoreSuccessAction(BookingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BookingsPresenter presenter) {
        return new LoadMoreSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        BookingsPresenter.onMoreBookingsLoaded(presenter, (DataResponse) o);
    }
}
