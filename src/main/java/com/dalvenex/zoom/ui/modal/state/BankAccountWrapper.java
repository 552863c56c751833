package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.BankAccount;

import d.a.a.d_2;

/**
 * Wraps one BankAccount, set once in the constructor; no getter is defined.
 */
public class BankAccountWrapper {
    public static final d_2<BankAccountWrapper> TYPE = d_2.a(BankAccountWrapper.class).a();

    private final BankAccount item;

    public BankAccountWrapper(BankAccount item) {
        this.item = item;
    }
}
