package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Mobile;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Mobile, set once in the constructor; no getter is defined.
 */
public class MobileWrapper {
    public static final Queue<MobileWrapper> TYPE = Queue.of(MobileWrapper.class).build();

    private final Mobile item;

    public MobileWrapper(Mobile item) {
        this.item = item;
    }
}
