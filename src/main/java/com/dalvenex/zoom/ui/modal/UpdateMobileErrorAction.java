/*
 * Forwards an error from the update-mobile request to AddMobilePresenter.onUpdateMobileError,
 * together with the presenter captured at creation.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class UpdateMobileErrorAction implements Action1 {

    private final AddMobilePresenter presenter;

    private UpdateMobileErrorAction(AddMobilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddMobilePresenter presenter) {
        return new UpdateMobileErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // RxJava error callbacks receive a Throwable, so this cast matches what arrives here.
        AddMobilePresenter.onUpdateMobileError(presenter, (Throwable) o);
    }
}
