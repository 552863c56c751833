package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.BankAccount;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one BankAccount, fixed at construction; no getter is defined.
 */
public class BankAccountHolder {
    public static final Queue<BankAccountHolder> TYPE = Queue.of(BankAccountHolder.class).build();

    private final BankAccount item;

    public BankAccountHolder(BankAccount item) {
        this.item = item;
    }
}
