/*
 * Contract for attaching a view to a presenter and releasing it.
 */
package com.dalvenex.zoom.ui.base;

public interface Presenter<V extends MvpView> {

    void attachView(V view);
    void detachView();
}
