/*
 * Action1 for the onNext slot of a mobile load. It passes each DataResponse and the bound
 * presenter to the static mobileLoadSuccess hook.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import rx.functions.Action1;

/**
 * Forwards each emitted DataResponse to AddressPresenter.mobileLoadSuccess. A value of any other
 * type fails the cast with ClassCastException.
 */
final class MobileLoadSuccessAction implements Action1 {

    private final AddressPresenter presenter;

    private MobileLoadSuccessAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new MobileLoadSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // No state is kept between emissions, so one instance can serve any number of responses.
        AddressPresenter.mobileLoadSuccess(presenter, (DataResponse) o);
    }
}
