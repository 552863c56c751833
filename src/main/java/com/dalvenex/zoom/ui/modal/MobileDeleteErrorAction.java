/*
 * Wraps the presenter in an Action1 for the error slot of a subscribe call. Each Throwable goes to
 * the static mobileDeleteError hook.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

/**
 * Forwards the error to AddressPresenter.mobileDeleteError. Unlike the success action, it carries no
 * item.
 */
final class MobileDeleteErrorAction implements Action1 {

    private final AddressPresenter presenter;

    private MobileDeleteErrorAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new MobileDeleteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Throwable throws ClassCastException inside the callback.
        AddressPresenter.mobileDeleteError(presenter, (Throwable) o);
    }
}
