/*
 * Event payload that announces an updated bank account on the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.BankAccount;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one BankAccount, set once in the constructor; no getter is defined.
 */
public class BankUpdatedEvent {
    /**
     * Shared per-class key; a subscriber must use this exact constant.
     */
    public static final Queue<BankUpdatedEvent> TYPE = Queue.of(BankUpdatedEvent.class).build();

    private final BankAccount item;

    public BankUpdatedEvent(BankAccount item) {
        this.item = item;
    }
}
