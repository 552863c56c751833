/*
 * Carries a booking filter, a list of names plus a start and end date, to subscribers of the TYPE
 * queue.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

import java.util.Date;
import java.util.List;

/**
 * Holds names and a start and end date, stored by reference with no null or order checks.
 */
public class BookingFilterEvent {
    public static final Queue<BookingFilterEvent> TYPE = Queue.of(BookingFilterEvent.class).build();

    private final List<String> names;
    private final Date start;
    private final Date end;

    public BookingFilterEvent(List<String> names, Date start, Date end) {
        this.names = names;
        this.start = start;
        this.end = end;
    }

    /**
     * The getters hand back the very list and Date objects passed in, so a change made through one
     * is seen by every holder.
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
