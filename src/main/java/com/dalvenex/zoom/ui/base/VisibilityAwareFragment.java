package com.dalvenex.zoom.ui.base;

/**
 * Turns visibility reports into onBecameVisible calls through a subject that is subscribed in
 * setupListeners.
 */
public abstract class VisibilityAwareFragment<V extends MvpView, P extends BasePresenter<V>>
        extends MvpRxFragment<V, P> implements MvpView {

    private final rx.h.c_2<Boolean, Boolean> visibilitySubject;

    public VisibilityAwareFragment() {
        visibilitySubject = rx.h.a_2.a();
    }

    @Override
    public void f(boolean isVisibleToUser) {
        super.f(isVisibleToUser);
        // False reports are dropped, so only becoming visible is emitted.
        if(isVisibleToUser) {
            visibilitySubject.onNext(true);
        }
    }

    @Override
    protected void setupListeners() {
        visibilitySubject
                .d()
                .b(VisibilityCallback.create(this));
    }

    public abstract void onBecameVisible();
}
