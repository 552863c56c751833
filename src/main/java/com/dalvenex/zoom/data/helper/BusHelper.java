package com.dalvenex.zoom.data.helper;

import android.support.annotation.Keep;

import d.a.a.b_2;
import d.a.a.d_2;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class BusHelper {

    private final b_2 bus;

    public BusHelper(b_2 bus) {
        this.bus = bus;
    }

    /**
     * Nothing is registered with the bus until someone subscribes. Each subscription registers its
     * own listener.
     */
    public <T> Observable<T> observe(d_2<T> key) {
        return Observable.create(new EventOnSubscribe<>(bus, key));
    }

    public <T> void post(d_2<T> key, T event) {
        bus.a(key, event);
    }

    @Keep
    private static class EventOnSubscribe<T> implements Observable.OnSubscribe<T> {
        private final b_2 mBus;
        private final d_2<T> mQueue;

        public EventOnSubscribe(b_2 bus, d_2<T> queue) {
            mBus = bus;
            mQueue = queue;
        }

        @Override
        public void call(Subscriber<? super T> subscriber) {
            // The registration result is added to the subscriber, so unsubscribing also releases
            // the bus registration.
            subscriber.add(mBus.a(mQueue, new EventObserver<>(subscriber)));
        }
    }

    @Keep
    private static class EventObserver<T> implements Observer<T> {
        private final Subscriber<? super T> mSubscriber;

        public EventObserver(Subscriber<? super T> subscriber) {
            mSubscriber = subscriber;
        }

        @Override
        public void onCompleted() {
            mSubscriber.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            mSubscriber.onError(e);
        }

        @Override
        public void onNext(T t) {
            mSubscriber.onNext(t);
        }
    }

}
