package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Mobile;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Mobile, fixed at construction; no getter is defined.
 */
public class MobileHolder {
    public static final Queue<MobileHolder> TYPE = Queue.of(MobileHolder.class).build();

    private final Mobile item;

    public MobileHolder(Mobile mobile) {
        this.item = mobile;
    }
}
