/*
 * Adapts an RxJava Action1 callback to the presenter's static emailLoadSuccess hook, so a
 * subscriber can pass create(presenter) as its onNext handler.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import rx.functions.Action1;

/**
 * Forwards each DataResponse to AddressPresenter.emailLoadSuccess. A value of any other type
 * fails the cast.
 */
final class EmailLoadSuccessAction implements Action1 {

    private final AddressPresenter presenter;

    private EmailLoadSuccessAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new EmailLoadSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // The presenter is passed in explicitly because emailLoadSuccess is static. A null
        // emission passes the cast and reaches the presenter as null.
        AddressPresenter.emailLoadSuccess(presenter, (DataResponse) o);
    }
}
