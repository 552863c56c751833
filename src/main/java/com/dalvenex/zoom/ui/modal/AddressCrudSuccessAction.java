package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import rx.functions.Action1;

/**
 * Binds the Mobile item when create is called, so crudSuccess receives that same item alongside
 * each MessageResponse, not one read at call time.
 */
final class AddressCrudSuccessAction implements Action1 {

    private final Mobile item;
    private final AddressPresenter presenter;

    private AddressCrudSuccessAction(AddressPresenter presenter, Mobile item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static Action1 create(AddressPresenter presenter, Mobile item) {
        return new AddressCrudSuccessAction(presenter, item);
    }

    @Override
    public void call(Object o) {
        AddressPresenter.crudSuccess(presenter, item, (MessageResponse) o);
    }
}
