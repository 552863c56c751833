/*
 * Adapts AddAddressActivity.preselectCity to an RxJava Action1 bound to one activity, so a stream
 * of city names can be subscribed to directly.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;
import rx.functions.Action1;

/**
 * Forwards each TimestampedName to AddAddressActivity.preselectCity. Any other value type fails
 * the cast.
 */
final class AddAddressAction implements Action1 {

    /**
     * The activity every call is forwarded to, fixed at creation.
     */
    private final AddAddressActivity activity;

    private AddAddressAction(AddAddressActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(AddAddressActivity activity) {
        return new AddAddressAction(activity);
    }

    @Override
    public void call(Object o) {
        AddAddressActivity.preselectCity(activity, (TimestampedName) o);
    }
}
