package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.ui.modal.item.SelectProvinceItem;
import rx.functions.Func1;

/**
 * This holds no state, so one shared instance serves every caller. Each call wraps a Province in a
 * new SelectProvinceItem.
 */
final class SelectProvinceItemFactory implements Func1 {

    private static final SelectProvinceItemFactory INSTANCE = new SelectProvinceItemFactory();

    private SelectProvinceItemFactory() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return new SelectProvinceItem((Province) o);
    }
}
