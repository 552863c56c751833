package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.remote.model.CancelBookingRequest;
import com.dalvenex.zoom.data.remote.response.CancelBookingResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

/**
 * Sends one cancel request carrying the user's reason and reports the outcome to CancelView.
 */
public class CancelPresenter extends RxPresenter<CancelView> {

    private final AccountRepository repository;

    public CancelPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    public void cancelBooking(Booking booking, String reason) {
        getView().showLoading();

        // booking must be non-null, because its id is read here and again on success.
        CancelBookingRequest request = CancelBookingRequest
                .builder()
                .bookingId(booking.getId())
                .reason(reason)
                .build();

        repository
                .cancelBooking(request)
                .a(bindUntilDetach())
                .a(lifecycleTransformer())
                .a(CancelSuccessAction.create(this, booking), CancelFailureAction.create(this));
    }

    /**
     * Reports the id of the booking passed in. The response itself is not used to identify it.
     */
    static void onCancelSucceeded(CancelPresenter presenter, Booking booking, CancelBookingResponse response) {
        com.d.a.e_2.a((Object) "Cancel booking succeed");

        presenter.getView().onCancelSuccess(booking.getId());
    }

    /**
     * Logs the throwable, then passes only its message, possibly null, to the view.
     */
    static void onCancelFailed(CancelPresenter presenter, Throwable throwable) {
        com.d.a.e_2.a(throwable, "Cancel booking failed");

        presenter.getView().showCancelError(throwable.getMessage());
    }
}
