/*
 * RxJava error callback bound to one AddAddressPresenter that forwards each Throwable from
 * addAddress to handleAddAddressError, which logs it and shows its message.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class AddAddressFailureAction implements Action1 {

    private final AddAddressPresenter presenter;

    private AddAddressFailureAction(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddAddressPresenter presenter) {
        return new AddAddressFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddAddressPresenter.handleAddAddressError(presenter, (Throwable) o);
    }
}
