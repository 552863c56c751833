/*
 * Carries a package filter, a list of names plus a start and end date, to subscribers of the TYPE
 * queue.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

import java.util.Date;
import java.util.List;

/**
 * Same shape as BookingFilterEvent but a separate class with its own TYPE; fields are stored as given,
 * unchecked and uncopied.
 */
public class PackageFilterEvent {
    /**
     * A key of its own, so subscribers to BookingFilterEvent.TYPE do not receive these events.
     */
    public static final Queue<PackageFilterEvent> TYPE = Queue.of(PackageFilterEvent.class).build();

    private final List<String> names;
    private final Date start;
    private final Date end;

    public PackageFilterEvent(List<String> names, Date start, Date end) {
        this.names = names;
        this.start = start;
        this.end = end;
    }

    /**
     * The getters hand back the same list and Date objects that were passed in, so a change made
     * through one is seen by every holder.
     */
    public List<String> getNames() {
        return names;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }
}
