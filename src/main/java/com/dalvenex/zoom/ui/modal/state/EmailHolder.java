package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Email;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Email, fixed at construction; no getter is defined.
 */
public class EmailHolder {
    public static final Queue<EmailHolder> TYPE = Queue.of(EmailHolder.class).build();

    private final Email item;

    public EmailHolder(Email item) {
        this.item = item;
    }
}
