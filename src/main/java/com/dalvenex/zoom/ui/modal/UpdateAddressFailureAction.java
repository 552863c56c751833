/*
 * RxJava error callback bound to one AddAddressPresenter that forwards each Throwable from
 * updateAddress to handleUpdateAddressError, which logs it and shows its message.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class UpdateAddressFailureAction implements Action1 {

    private final AddAddressPresenter presenter;

    private UpdateAddressFailureAction(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddAddressPresenter presenter) {
        return new UpdateAddressFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddAddressPresenter.handleUpdateAddressError(presenter, (Throwable) o);
    }
}
