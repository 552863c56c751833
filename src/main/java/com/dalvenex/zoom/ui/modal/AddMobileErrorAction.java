/*
 * Forwards an error from the add-mobile request to AddMobilePresenter.onAddMobileError, along with
 * the presenter captured when the action was created.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class AddMobileErrorAction implements Action1 {

    private final AddMobilePresenter presenter;

    private AddMobileErrorAction(AddMobilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddMobilePresenter presenter) {
        return new AddMobileErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // RxJava error callbacks receive a Throwable, so this cast matches what arrives here.
        AddMobilePresenter.onAddMobileError(presenter, (Throwable) o);
    }
}
