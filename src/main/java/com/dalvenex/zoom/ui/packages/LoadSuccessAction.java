/*
 * Adapts an RxJava success callback to the packages presenter. Each emitted value is cast to
 * DataResponse and passed, with the presenter captured at creation, to
 * PackagesPresenter.onLoadSuccess.
 */
package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.remote.response.DataResponse;

final class LoadSuccessAction implements rx.functions.Action1 {

    private final PackagesPresenter presenter;

    private LoadSuccessAction(PackagesPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PackagesPresenter presenter) {
        return new LoadSuccessAction(presenter);
    }

    @Override
    public void call(Object response) {
        // A value of any other type fails this cast with ClassCastException.
        PackagesPresenter.onLoadSuccess(presenter, (DataResponse) response);
    }
}
