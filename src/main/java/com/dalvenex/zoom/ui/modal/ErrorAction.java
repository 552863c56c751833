/*
 * Wraps a BankPresenter as an Rx Action1: call casts each emitted value to Throwable and passes
 * both to BankPresenter.handleAddBankError. Other value types throw ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private final BankPresenter presenter;

    private ErrorAction(BankPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BankPresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override public void call(Object o) {
        BankPresenter.handleAddBankError(presenter, (Throwable) o);
    }
}
