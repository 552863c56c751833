package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import rx.functions.Action1;

/**
 * Forwards each emitted DataResponse to AddressPresenter.provinceSuccess. A value of any other
 * type fails the cast with ClassCastException.
 */
final class AddressProvinceSuccessAction implements Action1 {

    private final AddressPresenter presenter;

    private AddressProvinceSuccessAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressProvinceSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddressPresenter.provinceSuccess(presenter, (DataResponse) o);
    }
}
