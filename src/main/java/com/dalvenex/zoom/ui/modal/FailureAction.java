/*
 * Wraps a BankPresenter as an Rx Action1: call casts each emitted value to Throwable and passes
 * both to BankPresenter.handleUpdateBankError. Other value types throw ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class FailureAction implements Action1 {
    private final BankPresenter presenter;

    private FailureAction(BankPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BankPresenter presenter) {
        return new FailureAction(presenter);
    }

    @Override public void call(Object o) {
        BankPresenter.handleUpdateBankError(presenter, (Throwable) o);
    }
}
