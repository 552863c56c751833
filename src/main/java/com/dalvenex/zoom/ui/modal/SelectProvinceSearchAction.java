/*
 * RxJava callback bound to one SelectProvinceActivity that passes each emitted CharSequence to
 * SelectProvinceActivity.onSearch.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class SelectProvinceSearchAction implements Action1 {

    private final SelectProvinceActivity activity;

    private SelectProvinceSearchAction(SelectProvinceActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectProvinceActivity activity) {
        return new SelectProvinceSearchAction(activity);
    }

    @Override
    public void call(Object o) {
        // Any value that is not a CharSequence fails the cast.
        SelectProvinceActivity.onSearch(activity, (CharSequence) o);
    }
}
