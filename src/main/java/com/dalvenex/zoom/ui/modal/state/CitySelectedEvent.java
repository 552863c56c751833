/*
 * Event payload that carries one chosen TimestampedName through the rxbus queue identified by
 * TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.TimestampedName;

import net.jokubasdargis.rxbus.Queue;

/**
 * Immutable wrapper around one TimestampedName, set once and read through getItem; null is
 * accepted.
 */
public class CitySelectedEvent {
    /**
     * Built once at class load; publishers and subscribers must share this same key.
     */
    public static final Queue<CitySelectedEvent> TYPE = Queue.of(CitySelectedEvent.class).build();

    private final TimestampedName item;

    public CitySelectedEvent(TimestampedName item) {
        this.item = item;
    }

    public TimestampedName getItem() {
        return item;
    }
}
