// Stand-in for net.jokubasdargis.rxbus.Queue (rxbus, RxJava 1 line; not served by any registry).
// A typed key of the event bus: events published on a queue reach only that queue's subscribers.
package net.jokubasdargis.rxbus;

public final class Queue<T> {
    private final Class<T> eventType;

    private Queue(Class<T> eventType) {
        this.eventType = eventType;
    }

    public static <T> Builder<T> of(Class<T> eventType) {
        return new Builder<>(eventType);
    }

    @Override
    public String toString() {
        return "Queue{" + eventType.getName() + "}";
    }

    public static final class Builder<T> {
        private final Class<T> eventType;

        Builder(Class<T> eventType) {
            if (eventType == null) {
                throw new NullPointerException("eventType == null");
            }
            this.eventType = eventType;
        }

        /** Each build() gives a new queue; callers keep it in a constant and share that. */
        public Queue<T> build() {
            return new Queue<>(eventType);
        }
    }
}
