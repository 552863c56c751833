/*
 * Presenter for a modal view that adds or updates a bank account through AccountRepository. Each
 * request shows a saving state, composes the Observable with bindUntilDetach and
 * lifecycleTransformer, then subscribes a success and a failure callback. A response code other
 * than 200 is thrown as an Error carrying the server message, so it reaches the subscribed failure
 * callback.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.BankAccount;
import com.dalvenex.zoom.data.remote.model.BankAccountRequest;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class BankPresenter extends RxPresenter<ModalView> {

    private final AccountRepository repository;

    public BankPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    /**
     * Failures here go to ErrorAction rather than to a bank-specific failure action.
     */
    public void addBank(BankAccount bankAccount) {
        getView().showSaving();
        repository.addBank(bankAccount)
                .compose(bindUntilDetach())
                .compose(BankPresenter.this.<MessageResponse>lifecycleTransformer())
                .subscribe(AddBankSuccessAction.create(BankPresenter.this),
                    ErrorAction.create(BankPresenter.this));
    }

    /**
     * Example: code 200 shows the server message as confirmation; code 400 with message m throws
     * Error(m) out of the success callback.
     */
    static void handleAddBankResponse(BankPresenter presenter, MessageResponse response) {
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Add bank succeed: %s", response);
            presenter.getView().showMessage(response.getMessage());
        } else {
            throw new Error(response.getMessage());
        }
    }

    static void handleAddBankError(BankPresenter presenter, Throwable t) {
        com.orhanobut.logger.Logger.e(t, "Add bank failed");
        presenter.getView().showError(t.getMessage());
    }

    /**
     * Routes the outcome through SuccessAction and FailureAction.
     */
    public void updateBank(BankAccountRequest postData) {
        getView().showSaving();
        repository.updateBank(postData)
                .compose(bindUntilDetach())
                .compose(BankPresenter.this.<MessageResponse>lifecycleTransformer())
                .subscribe(SuccessAction.create(BankPresenter.this),
                    FailureAction.create(BankPresenter.this));
    }

    static void handleUpdateBankResponse(BankPresenter presenter, MessageResponse response) {
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Update bank succeed: %s", response);
            presenter.getView().showMessage(response.getMessage());
        } else {
            throw new Error(response.getMessage());
        }
    }

    static void handleUpdateBankError(BankPresenter presenter, Throwable t) {
        com.orhanobut.logger.Logger.e(t, "Update bank failed");
        presenter.getView().showError(t.getMessage());
    }
}
