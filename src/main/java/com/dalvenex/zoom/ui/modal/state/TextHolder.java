/*
 * Immutable wrapper that carries one String over the rx bus, with TYPE as its Queue key.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

public class TextHolder {
    public static final Queue<TextHolder> TYPE = Queue.of(TextHolder.class).build();

    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
