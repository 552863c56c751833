/*
 * Rx success callback for a cancel request. It carries the booking passed to cancelBooking, so
 * onCancelSucceeded can report that booking's id. The emitted value must be a MessageResponse or
 * the cast throws.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.remote.response.MessageResponse;

import rx.functions.Action1;

final class CancelSuccessAction implements Action1 {

    private final CancelPresenter presenter;
    private final Booking booking;

    private CancelSuccessAction(CancelPresenter presenter, Booking booking) {
        this.presenter = presenter;
        this.booking = booking;
    }

    public static Action1 create(CancelPresenter presenter, Booking booking) {
        return new CancelSuccessAction(presenter, booking);
    }

    @Override
    public void call(Object o) {
        CancelPresenter.onCancelSucceeded(presenter, booking, (MessageResponse) o);
    }
}
