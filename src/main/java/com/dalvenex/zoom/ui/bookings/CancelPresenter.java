/*
 * Cancels one booking through AccountRepository and reports the outcome to CancelView.
 * cancelBooking shows the loading state, sends a request holding the booking id and reason, and
 * binds the call to the view's lifetime. CancelSuccessAction and CancelFailureAction route the
 * result to the two static callbacks.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.remote.model.CancelBookingRequest;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class CancelPresenter extends RxPresenter<CancelView> {

    private final AccountRepository repository;

    public CancelPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    public void cancelBooking(Booking booking, String reason) {
        getView().showLoading();

        CancelBookingRequest request = CancelBookingRequest
                .builder()
                .setBookingId(booking.getId())
                .setCancelReason(reason)
                .build();

        repository
                .cancelBooking(request)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(CancelSuccessAction.create(this, booking), CancelFailureAction.create(this));
    }

    /**
     * The id reported to the view comes from the captured booking, not from the response body.
     */
    static void onCancelSucceeded(CancelPresenter presenter, Booking booking, MessageResponse response) {
        com.orhanobut.logger.Logger.d("Cancel booking succeed");

        presenter.getView().onCancelSuccess(booking.getId());
    }

    /**
     * The view shows the throwable's message, which may be null.
     */
    static void onCancelFailed(CancelPresenter presenter, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, "Cancel booking failed");

        presenter.getView().showCancelError(throwable.getMessage());
    }
}
