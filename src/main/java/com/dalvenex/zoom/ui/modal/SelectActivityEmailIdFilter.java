/*
 * Predicate for the email dismiss scan. It is true for an EmailSelectItem whose model id() equals
 * the held Email's id(), compared with ==.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It keeps each emitted EmailSelectItem whose Email id equals the fixed
 * Email's id.
 */
final class SelectActivityEmailIdFilter implements Func1 {

    private final Email typeModel;

    private SelectActivityEmailIdFilter(Email typeModel) {
        this.typeModel = typeModel;
    }

    public static Func1 create(Email typeModel) {
        return new SelectActivityEmailIdFilter(typeModel);
    }

    @Override
    public Object call(Object o) {
        // The result is autoboxed to Boolean for filter. An input of another type throws
        // ClassCastException.
        return ((EmailSelectItem) o).getModel().id() == typeModel.id();
    }
}
