package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Email;

import d.a.a.d_2;

/**
 * Wraps one Email, fixed at construction; no getter is defined.
 */
public class EmailHolder {
    public static final d_2<EmailHolder> TYPE = d_2.a(EmailHolder.class).a();

    private final Email item;

    public EmailHolder(Email item) {
        this.item = item;
    }
}
