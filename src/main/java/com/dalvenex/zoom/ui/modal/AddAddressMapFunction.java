/*
 * Adapts AddAddressActivity.isAddressCity to an RxJava Func1 bound to one activity, so it can be
 * passed as a step in an Observable chain.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;
import rx.functions.Func1;

/**
 * Tests each TimestampedName with AddAddressActivity.isAddressCity. The result stays typed
 * as Object.
 */
final class AddAddressMapFunction implements Func1 {

    private final AddAddressActivity activity;

    private AddAddressMapFunction(AddAddressActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(AddAddressActivity activity) {
        return new AddAddressMapFunction(activity);
    }

    @Override
    public Object call(Object o) {
        // Any value other than a TimestampedName fails the cast with a ClassCastException.
        return AddAddressActivity.isAddressCity(activity, (TimestampedName) o);
    }
}
