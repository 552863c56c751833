/*
 * Forwards a successful add-mobile response to AddMobilePresenter.onAddMobileSuccess, together
 * with the presenter captured at creation.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.MessageResponse;

import rx.functions.Action1;

final class AddMobileSuccessAction implements Action1 {

    private final AddMobilePresenter presenter;

    private AddMobileSuccessAction(AddMobilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddMobilePresenter presenter) {
        return new AddMobileSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Casting to MessageResponse fails with ClassCastException if the stream emits any other
        // type.
        AddMobilePresenter.onAddMobileSuccess(presenter, (MessageResponse) o);
    }
}
