/*
 * Calls onBecameVisible at most once per fragment view, the first time the user-visible hint turns
 * true. The BehaviorSubject replays a true that was set before the view existed, and the
 * subscription ends at DESTROY_VIEW.
 */
package com.dalvenex.zoom.ui.base;

public abstract class VisibilityAwareFragment<V extends MvpView, P extends BasePresenter<V>>
        extends MvpRxFragment<V, P> implements MvpView {

    private final rx.subjects.Subject<Boolean, Boolean> visibilitySubject;

    public VisibilityAwareFragment() {
        visibilitySubject = rx.subjects.BehaviorSubject.create();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            visibilitySubject.onNext(true);
        }
    }

    @Override
    protected void setupListeners() {
        visibilitySubject
                .first()
                .compose(bindUntilDestroyView())
                .subscribe(VisibilityCallback.create(this));
    }

    public abstract void onBecameVisible();
}
