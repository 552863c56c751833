package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.BankAccount;

import d.a.a.d_2;

/**
 * Wraps one BankAccount, fixed at construction; no getter is defined.
 */
public class BankAccountHolder {
    public static final d_2<BankAccountHolder> TYPE = d_2.a(BankAccountHolder.class).a();

    private final BankAccount item;

    public BankAccountHolder(BankAccount item) {
        this.item = item;
    }
}
