package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Province;
import rx.functions.Func1;

/**
 * Maps each Province to whatever SelectProvinceActivity.filterProvinces returns for it. The result
 * stays typed as Object.
 */
final class SelectProvinceMapFunction implements Func1 {

    private final SelectProvinceActivity activity;

    private SelectProvinceMapFunction(SelectProvinceActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SelectProvinceActivity activity) {
        return new SelectProvinceMapFunction(activity);
    }

    @Override
    public Object call(Object o) {
        return SelectProvinceActivity.filterProvinces(activity, (Province) o);
    }
}
