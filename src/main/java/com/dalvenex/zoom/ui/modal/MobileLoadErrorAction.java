/*
 * Action1 for the error slot of a mobile load subscription. It sends each Throwable, with the
 * bound presenter, to the static mobileLoadError hook.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

/**
 * Forwards the emitted Throwable to AddressPresenter.mobileLoadError. Any other value type fails
 * the cast.
 */
final class MobileLoadErrorAction implements Action1 {

    /**
     * Held for the action's lifetime, so the presenter stays reachable while a subscription holds
     * this action.
     */
    private final AddressPresenter presenter;

    private MobileLoadErrorAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new MobileLoadErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        AddressPresenter.mobileLoadError(presenter, (Throwable) o);
    }
}
