/*
 * RxJava success callback bound to one BankPresenter that passes each MessageResponse from addBank
 * to handleAddBankResponse.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.MessageResponse;
import rx.functions.Action1;

final class AddBankSuccessAction implements Action1 {

    private final BankPresenter presenter;

    private AddBankSuccessAction(BankPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BankPresenter presenter) {
        return new AddBankSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A non-200 code makes that handler throw, and the exception leaves call.
        BankPresenter.handleAddBankResponse(presenter, (MessageResponse) o);
    }
}
