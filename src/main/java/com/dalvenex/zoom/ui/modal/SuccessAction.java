/*
 * Wraps a BankPresenter as an Rx Action1: call casts each emitted value to MessageResponse and
 * passes it with the presenter to BankPresenter.handleUpdateBankResponse. This lets the action be
 * handed straight to subscribe.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.MessageResponse;

import rx.functions.Action1;

final class SuccessAction implements Action1 {
    private final BankPresenter presenter;

    private SuccessAction(BankPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BankPresenter presenter) {
        return new SuccessAction(presenter);
    }

    @Override public void call(Object o) {
        BankPresenter.handleUpdateBankResponse(presenter, (MessageResponse) o);
    }
}
