package com.dalvenex.zoom.ui.base;

/**
 * Publishes ATTACH and DETACH so subscriptions can be tied to either event.
 */
public class RxPresenter<V extends MvpView> extends BasePresenter<V> {

    /**
     * Specifies that a new subscription bound to this will
     * be unsubscribed after the given event occurs.
     */
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject;

    public RxPresenter() {
        lifecycleSubject = rx.subjects.BehaviorSubject.create();
    }

    /**
     * Ties a subscription to the next emission of the given event.
     */
    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event) {
        return com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilDetach() {
        return this.bindUntilEvent(LifecycleEvent.DETACH);
    }

    @Override
    public void attachView(V view) {
        // The view is stored before ATTACH is emitted, so anything reacting to ATTACH already sees
        // it.
        super.attachView(view);
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    @Override
    public void detachView() {
        // DETACH is emitted after the view is cleared, so code ending on it finds getView null.
        super.detachView();
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
    }

    /**
     * Default transformer to attach schedulers
     *
     * @param <T> observable type
     * @return LifecycleFunction
     */
    public <T> rx.Observable.Transformer<T, T> lifecycleTransformer() {
        // The same shared instance is returned for every T.
        return LifecycleFunction.getInstance();
    }
}
