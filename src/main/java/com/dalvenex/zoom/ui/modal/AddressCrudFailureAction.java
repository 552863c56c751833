package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

/**
 * Forwards the error to AddressPresenter.crudFailure. Unlike the success action, it carries no
 * item.
 */
final class AddressCrudFailureAction implements Action1 {

    private final AddressPresenter presenter;

    private AddressCrudFailureAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressCrudFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddressPresenter.crudFailure(presenter, (Throwable) o);
    }
}
