/*
 * Builds the onNext handler for a mobile delete. It pairs the server's MessageResponse with the
 * Mobile being deleted and passes both to the static mobileDeleteSuccess hook.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import rx.functions.Action1;

/**
 * Binds the Mobile item when create is called, so mobileDeleteSuccess receives that same item alongside
 * each MessageResponse, not one read at call time.
 */
final class MobileDeleteSuccessAction implements Action1 {

    /**
     * This value is fixed for each action, so every deleted Mobile needs its own action from
     * create.
     */
    private final Mobile item;
    private final AddressPresenter presenter;

    private MobileDeleteSuccessAction(AddressPresenter presenter, Mobile item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static Action1 create(AddressPresenter presenter, Mobile item) {
        return new MobileDeleteSuccessAction(presenter, item);
    }

    @Override
    public void call(Object o) {
        // The value must be a MessageResponse or the cast throws ClassCastException.
        AddressPresenter.mobileDeleteSuccess(presenter, item, (MessageResponse) o);
    }
}
