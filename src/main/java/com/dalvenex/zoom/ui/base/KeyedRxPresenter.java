package com.dalvenex.zoom.ui.base;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps at most one live subscription per key. Binding again under the same key ends the previous
 * one.
 */
public class KeyedRxPresenter<V extends MvpView> extends RxPresenter<V> {

    /**
     * Static, so ids are unique across all presenter instances. The first id handed out is 1.
     */
    private static final AtomicLong idCounter = new AtomicLong(0);

    private final Map<String, Long> subscriptionIds;
    private final rx.subjects.BehaviorSubject<Long> idSubject;

    public KeyedRxPresenter() {
        subscriptionIds = new HashMap<>();
        idSubject = rx.subjects.BehaviorSubject.create();
    }

    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindWithKey(final String key) {
        long id = idCounter.incrementAndGet();

        // If we are already listening for changes to this key
        // assign the old subscription id to the idSubject
        // to unsubscribe that subscription
        if(subscriptionIds.containsKey(key)) {
            // Example: if key "list" is bound with id 3 and then again with id 7, emitting 3 ends
            // the first subscription and the map keeps 7.
            idSubject.onNext(subscriptionIds.get(key));
        }

        // add this subscription to the map of subscriptions
        // and listen for that subscription to end
        subscriptionIds.put(key, id);
        return com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(idSubject, id);
    }
}
