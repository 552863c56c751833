/*
 * Event payload that carries one Email through the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Email;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Email, fixed at construction; no getter is defined.
 */
public class EmailSelectedEvent {
    /**
     * Shared per-class key; a subscriber must use this exact constant.
     */
    public static final Queue<EmailSelectedEvent> TYPE = Queue.of(EmailSelectedEvent.class).build();

    private final Email item;

    public EmailSelectedEvent(Email item) {
        this.item = item;
    }
}
