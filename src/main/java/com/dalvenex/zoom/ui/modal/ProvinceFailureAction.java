/*
 * RxJava error callback bound to one AddAddressPresenter; both loadProvinces and loadCities
 * subscribe it, so each of their failures reaches handleProvincesError.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class ProvinceFailureAction implements Action1 {

    private final AddAddressPresenter presenter;

    private ProvinceFailureAction(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddAddressPresenter presenter) {
        return new ProvinceFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddAddressPresenter.handleProvincesError(presenter, (Throwable) o);
    }
}
