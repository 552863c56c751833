/*
 * Event payload that announces an updated Mobile on the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Mobile;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Mobile, set once in the constructor; no getter is defined.
 */
public class MobileUpdatedEvent {
    /**
     * Shared per-class key; a subscriber must use this exact constant.
     */
    public static final Queue<MobileUpdatedEvent> TYPE = Queue.of(MobileUpdatedEvent.class).build();

    private final Mobile item;

    public MobileUpdatedEvent(Mobile item) {
        this.item = item;
    }
}
