/*
 * RxJava error callback bound to one UpdatePasswordPresenter; each Throwable from changePassword,
 * including the Errors thrown for non-200 codes, ends in handleUpdatePasswordError and
 * view.showFailure.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class UpdatePasswordFailureAction implements Action1 {

    private final UpdatePasswordPresenter presenter;

    private UpdatePasswordFailureAction(UpdatePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UpdatePasswordPresenter presenter) {
        return new UpdatePasswordFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        UpdatePasswordPresenter.handleUpdatePasswordError(presenter, (Throwable) o);
    }
}
