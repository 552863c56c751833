/*
 * Adapts an RxJava error callback to the packages presenter. The Action1 keeps the presenter it
 * was created with and hands each received Throwable to PackagesPresenter.onLoadError.
 */
package com.dalvenex.zoom.ui.packages;

final class LoadErrorAction implements rx.functions.Action1 {

    private final PackagesPresenter presenter;

    private LoadErrorAction(PackagesPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PackagesPresenter presenter) {
        return new LoadErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        PackagesPresenter.onLoadError(presenter, (Throwable) throwable);
    }
}
