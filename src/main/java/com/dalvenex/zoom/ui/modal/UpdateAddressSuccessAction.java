/*
 * RxJava success callback bound to one AddAddressPresenter that hands each MessageResponse from
 * updateAddress to handleUpdateAddressResponse.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.MessageResponse;
import rx.functions.Action1;

final class UpdateAddressSuccessAction implements Action1 {

    private final AddAddressPresenter presenter;

    private UpdateAddressSuccessAction(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddAddressPresenter presenter) {
        return new UpdateAddressSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Anything the handler throws for a non-200 code propagates out of call unchanged.
        AddAddressPresenter.handleUpdateAddressResponse(presenter, (MessageResponse) o);
    }
}
