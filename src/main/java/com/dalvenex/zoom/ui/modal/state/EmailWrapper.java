package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Email;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Email, set once in the constructor; no getter is defined.
 */
public class EmailWrapper {
    public static final Queue<EmailWrapper> TYPE = Queue.of(EmailWrapper.class).build();

    private final Email item;

    public EmailWrapper(Email item) {
        this.item = item;
    }
}
