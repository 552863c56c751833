// Stand-in for net.jokubasdargis.rxbus.AndroidRxBus (rxbus-android, RxJava 1 line; not served by
// any registry). A Bus that keeps one subject per queue and delivers on Android's main thread.
package net.jokubasdargis.rxbus;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class AndroidRxBus implements Bus {
    private final Map<Queue<?>, Subject<Object, Object>> subjects = new HashMap<>();
    private final Scheduler deliveryScheduler;

    private AndroidRxBus(Scheduler deliveryScheduler) {
        this.deliveryScheduler = deliveryScheduler;
    }

    public static Bus create() {
        return new AndroidRxBus(AndroidSchedulers.mainThread());
    }

    /**
     * A subscriber gets the events published after it subscribed (nothing is replayed), each one
     * posted to the main thread.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Subscription subscribe(Queue<T> queue, Observer<T> observer) {
        return subject(queue).observeOn(deliveryScheduler).subscribe((Observer<Object>) observer);
    }

    @Override
    public <T> void publish(Queue<T> queue, T event) {
        if (event == null) {
            throw new NullPointerException("event == null");
        }
        subject(queue).onNext(event);
    }

    private synchronized Subject<Object, Object> subject(Queue<?> queue) {
        Subject<Object, Object> subject = subjects.get(queue);
        if (subject == null) {
            subject = new SerializedSubject<>(PublishSubject.create());
            subjects.put(queue, subject);
        }
        return subject;
    }
}
