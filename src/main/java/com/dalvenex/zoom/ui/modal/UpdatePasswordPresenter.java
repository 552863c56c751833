/*
 * Changes the user's password through AccountRepository and reports the outcome to an
 * UpdatePasswordView. updatePassword shows loading, composes the request with bindUntilDetach and
 * lifecycleTransformer, and subscribes two callbacks. The success handler shows the response's msg
 * on code 200 and otherwise throws, so both rejected and failed requests end in showFailure.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.response.ChangePasswordResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class UpdatePasswordPresenter extends RxPresenter<UpdatePasswordView> {

    private final AccountRepository repository;

    public UpdatePasswordPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    public void updatePassword(String currentPassword, String newPassword) {
        getView().showLoading();

        repository.changePassword(currentPassword, newPassword)
                .compose(bindUntilDetach())
                .compose(this.<ChangePasswordResponse>lifecycleTransformer())
                .subscribe(UpdatePasswordSuccessAction.create(this), UpdatePasswordFailureAction.create(this));
    }

    // A non-200 code is rethrown with the most specific message the response carries.
    static void handleUpdatePasswordResponse(UpdatePasswordPresenter presenter, ChangePasswordResponse response) {
        // Example: code 401 with an empty message and msg m throws Error(m); when both are empty
        // or null, the fixed fallback text is thrown.
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Update password: %s", response);
            presenter.getView().showSuccess(response.getMsg());
        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
            throw new Error(response.getMessage());
        } else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
             throw new Error(response.getMsg());
        } else {
            throw new Error("Something went wrong.");
        }
    }

    static void handleUpdatePasswordError(UpdatePasswordPresenter presenter, Throwable t) {
        com.orhanobut.logger.Logger.e(t, "Update password failed");
        presenter.getView().showFailure(t.getMessage());
    }
}
