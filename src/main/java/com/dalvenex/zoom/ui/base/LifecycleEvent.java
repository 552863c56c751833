/*
 * Emitted by RxPresenter from attachView and detachView.
 */
package com.dalvenex.zoom.ui.base;

public enum LifecycleEvent {
    ATTACH, DETACH
}
