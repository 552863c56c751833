package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It pairs the fixed Email with each emitted EmailSelectItem through the static
 * SelectActivity.types.
 */
final class SelectActivityItemMapFunc2 implements Func1 {

    private final Email typeModel;

    private SelectActivityItemMapFunc2(Email typeModel) {
        this.typeModel = typeModel;
    }

    public static Func1 create(Email typeModel) {
        return new SelectActivityItemMapFunc2(typeModel);
    }

    @Override
    public Object call(Object o) {
        return ((EmailSelectItem) o).getModel().id() == typeModel.id();
    }
}
