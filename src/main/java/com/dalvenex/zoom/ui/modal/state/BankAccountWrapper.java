package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.BankAccount;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one BankAccount, set once in the constructor; no getter is defined.
 */
public class BankAccountWrapper {
    public static final Queue<BankAccountWrapper> TYPE = Queue.of(BankAccountWrapper.class).build();

    private final BankAccount item;

    public BankAccountWrapper(BankAccount item) {
        this.item = item;
    }
}
