/*
 * RxJava success callback bound to one AddAddressPresenter that hands each DataResponse from
 * loadProvinces to handleProvincesResponse.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import rx.functions.Action1;

final class ProvinceSuccessAction implements Action1 {

    private final AddAddressPresenter presenter;

    private ProvinceSuccessAction(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddAddressPresenter presenter) {
        return new ProvinceSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A non-200 code makes the handler throw out of call.
        AddAddressPresenter.handleProvincesResponse(presenter, (DataResponse) o);
    }
}
