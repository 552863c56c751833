/*
 * Forwards a successful update-mobile response to AddMobilePresenter.onUpdateMobileSuccess,
 * together with the presenter captured at creation.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.MessageResponse;

import rx.functions.Action1;

final class UpdateMobileSuccessAction implements Action1 {

    private final AddMobilePresenter presenter;

    private UpdateMobileSuccessAction(AddMobilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddMobilePresenter presenter) {
        return new UpdateMobileSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Casting to MessageResponse fails with ClassCastException if the stream emits any other
        // type.
        AddMobilePresenter.onUpdateMobileSuccess(presenter, (MessageResponse) o);
    }
}
