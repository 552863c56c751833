package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Email;

import d.a.a.d_2;

/**
 * Wraps one Email, set once in the constructor; no getter is defined.
 */
public class EmailWrapper {
    public static final d_2<EmailWrapper> TYPE = d_2.a(EmailWrapper.class).a();

    private final Email item;

    public EmailWrapper(Email item) {
        this.item = item;
    }
}
