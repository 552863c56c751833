/*
 * Event payload that carries one Mobile through the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Mobile;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Mobile, fixed at construction; no getter is defined.
 */
public class MobileSelectedEvent {
    /**
     * Shared per-class key; a subscriber must use this exact constant.
     */
    public static final Queue<MobileSelectedEvent> TYPE = Queue.of(MobileSelectedEvent.class).build();

    private final Mobile item;

    public MobileSelectedEvent(Mobile mobile) {
        this.item = mobile;
    }
}
