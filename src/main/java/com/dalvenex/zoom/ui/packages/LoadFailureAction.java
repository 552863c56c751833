/*
 * Adapts an RxJava error callback to the packages presenter. It keeps the presenter captured by
 * create and forwards each received Throwable, cast as such, to PackagesPresenter.onLoadFailure.
 */
package com.dalvenex.zoom.ui.packages;

final class LoadFailureAction implements rx.functions.Action1 {

    private final PackagesPresenter presenter;

    private LoadFailureAction(PackagesPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PackagesPresenter presenter) {
        return new LoadFailureAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        PackagesPresenter.onLoadFailure(presenter, (Throwable) throwable);
    }
}
