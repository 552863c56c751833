/*
 * Event payload that announces an updated Email on the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Email;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Email, set once in the constructor; no getter is defined.
 */
public class EmailUpdatedEvent {
    /**
     * Shared per-class key; a subscriber must use this exact constant.
     */
    public static final Queue<EmailUpdatedEvent> TYPE = Queue.of(EmailUpdatedEvent.class).build();

    private final Email item;

    public EmailUpdatedEvent(Email item) {
        this.item = item;
    }
}
