/*
 * RxJava success callback bound to one UpdatePasswordPresenter that hands each
 * ChangePasswordResponse to handleUpdatePasswordResponse.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.ChangePasswordResponse;
import rx.functions.Action1;

final class UpdatePasswordSuccessAction implements Action1 {

    private final UpdatePasswordPresenter presenter;

    private UpdatePasswordSuccessAction(UpdatePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UpdatePasswordPresenter presenter) {
        return new UpdatePasswordSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A non-200 code makes the handler throw, and the Error leaves call.
        UpdatePasswordPresenter.handleUpdatePasswordResponse(presenter, (ChangePasswordResponse) o);
    }
}
