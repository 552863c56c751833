/*
 * Rx error callback for a cancel request. It casts the error to Throwable and passes it, with the
 * captured presenter, to CancelPresenter.onCancelFailed, which logs it and shows the cancel-error
 * dialog.
 */
package com.dalvenex.zoom.ui.bookings;

import rx.functions.Action1;

final class CancelFailureAction implements Action1 {

    private final CancelPresenter presenter;

    private CancelFailureAction(CancelPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CancelPresenter presenter) {
        return new CancelFailureAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        CancelPresenter.onCancelFailed(presenter, (Throwable) throwable);
    }
}
