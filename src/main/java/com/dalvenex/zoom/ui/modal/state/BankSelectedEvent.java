/*
 * Event payload that carries one bank account through the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.BankAccount;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one BankAccount, fixed at construction; no getter is defined.
 */
public class BankSelectedEvent {
    /**
     * Shared per-class key; a subscriber must use this exact constant.
     */
    public static final Queue<BankSelectedEvent> TYPE = Queue.of(BankSelectedEvent.class).build();

    private final BankAccount item;

    public BankSelectedEvent(BankAccount item) {
        this.item = item;
    }
}
