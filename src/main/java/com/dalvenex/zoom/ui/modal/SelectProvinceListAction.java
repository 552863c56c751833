package com.dalvenex.zoom.ui.modal;

import java.util.List;
import rx.functions.Action1;

/**
 * Hands the emitted List to SelectProvinceActivity.addProvinceItems. The raw cast does not check
 * the element type.
 */
final class SelectProvinceListAction implements Action1 {

    private final SelectProvinceActivity activity;

    private SelectProvinceListAction(SelectProvinceActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectProvinceActivity activity) {
        return new SelectProvinceListAction(activity);
    }

    @Override
    public void call(Object o) {
        SelectProvinceActivity.addProvinceItems(activity, (List) o);
    }
}
