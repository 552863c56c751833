package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import rx.functions.Action1;

/**
 * Forwards each DataResponse to AddressPresenter.refreshItemSuccess. A value of any other type
 * fails the cast.
 */
final class AddressRefreshSuccessAction implements Action1 {

    private final AddressPresenter presenter;

    private AddressRefreshSuccessAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new AddressRefreshSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddressPresenter.refreshItemSuccess(presenter, (DataResponse) o);
    }
}
