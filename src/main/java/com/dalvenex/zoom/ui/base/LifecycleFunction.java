package com.dalvenex.zoom.ui.base;

/**
 * Stateless, so one instance serves every caller. The unchecked casts require an rx.Observable input.
 */
final class LifecycleFunction implements rx.Observable.Transformer {

    private static final LifecycleFunction INSTANCE = new LifecycleFunction();

    private LifecycleFunction() {}

    public static rx.Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((rx.Observable) o)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
