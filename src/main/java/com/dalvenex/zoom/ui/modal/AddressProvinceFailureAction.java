package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

/**
 * Forwards the emitted Throwable to AddressPresenter.provinceFailure. Any other value type fails
 * the cast.
 */
final class AddressProvinceFailureAction implements Action1 {

    private final AddressPresenter presenter;

    private AddressProvinceFailureAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressProvinceFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddressPresenter.provinceFailure(presenter, (Throwable) o);
    }
}
