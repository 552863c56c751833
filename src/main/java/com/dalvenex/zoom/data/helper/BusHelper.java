/*
 * Bridges an rxbus Bus to RxJava 1: post publishes an event on a queue, and observe returns an
 * Observable that registers with the bus only when subscribed. Each subscription makes its own bus
 * registration through EventOnSubscribe, whose EventObserver relays onNext, onError and
 * onCompleted to that subscriber.
 */
package com.dalvenex.zoom.data.helper;

import android.support.annotation.Keep;

import net.jokubasdargis.rxbus.Bus;
import net.jokubasdargis.rxbus.Queue;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class BusHelper {

    private final Bus bus;

    public BusHelper(Bus bus) {
        this.bus = bus;
    }

    public <T> Observable<T> observe(Queue<T> key) {
        return Observable.create(new EventOnSubscribe<>(bus, key));
    }

    public <T> void post(Queue<T> key, T event) {
        bus.publish(key, event);
    }

    @Keep
    private static class EventOnSubscribe<T> implements Observable.OnSubscribe<T> {
        private final Bus mBus;
        private final Queue<T> mQueue;

        public EventOnSubscribe(Bus bus, Queue<T> queue) {
            mBus = bus;
            mQueue = queue;
        }

        @Override
        public void call(Subscriber<? super T> subscriber) {
            // Adding the bus subscription to the subscriber ties the two together, so
            // unsubscribing from the Observable also removes the registration from the bus.
            subscriber.add(mBus.subscribe(mQueue, new EventObserver<>(subscriber)));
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
