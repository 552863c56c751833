// Stand-in for net.jokubasdargis.rxbus.Bus (rxbus, RxJava 1 line; not served by any registry).
// The event bus: publish hands an event to everyone subscribed to the same queue at that moment.
package net.jokubasdargis.rxbus;

import rx.Observer;
import rx.Subscription;

public interface Bus {

    <T> void publish(Queue<T> queue, T event);

    /** Unsubscribing the returned Subscription stops the delivery to this observer. */
    <T> Subscription subscribe(Queue<T> queue, Observer<T> observer);
}
