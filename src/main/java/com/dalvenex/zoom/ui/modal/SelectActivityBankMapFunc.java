/*
 * Map step for the bank list. Each BankAccount becomes a BankAccountSelectItem whose row tap goes
 * to SelectActivityBankItemClickListener and whose more button goes to
 * SelectActivityBankMoreClickListener.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.BankAccount;

import rx.functions.Func1;
import com.dalvenex.zoom.ui.modal.item.BankAccountSelectItem;

/**
 * Maps each emitted BankAccount to a BankAccountSelectItem for the held activity. Items that
 * are not BankAccount fail the cast.
 */
final class SelectActivityBankMapFunc implements Func1 {

    private final SelectActivity activity;

    private SelectActivityBankMapFunc(SelectActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SelectActivity activity) {
        return new SelectActivityBankMapFunc(activity);
    }

    @Override
    public Object call(Object o) {
        // Fresh listener instances are created for each account. The output is the value
        // setListener returns on the new item.
        return new BankAccountSelectItem((BankAccount) o)
                .withOnItemClickListener(SelectActivityBankItemClickListener.create(activity))
                .setListener(SelectActivityBankMoreClickListener.create(activity));
    }
}
