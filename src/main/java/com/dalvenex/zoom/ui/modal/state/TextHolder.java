package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * Wraps one string, kept as given, including null or empty.
 */
public class TextHolder {
    public static final d_2<TextHolder> TYPE = d_2.a(TextHolder.class).a();

    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
