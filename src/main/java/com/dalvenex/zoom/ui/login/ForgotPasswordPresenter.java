/*
 * Runs the forgot-password request for a view and reports its outcome. forgotPassword shows
 * loading, then subscribes to the repository stream with action objects that call the static
 * handlers below. Both handlers end by updating the view.
 */
package com.dalvenex.zoom.ui.login;

import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class ForgotPasswordPresenter extends RxPresenter<ForgotPasswordView> {
	private final AccountRepository authRepository;

	public ForgotPasswordPresenter(AccountRepository authRepository) {
		this.authRepository = authRepository;
	}

	public void forgotPassword(String email) {
		getView().showLoading();
		authRepository.forgotPassword(email)
				.compose(bindUntilDetach())
				.compose(lifecycleTransformer())
				.subscribe(ForgotPasswordSuccessAction.create(ForgotPasswordPresenter.this),
						ForgotPasswordErrorAction.create(ForgotPasswordPresenter.this));
	}

	static void onForgotPasswordSuccess(ForgotPasswordPresenter presenter, MessageResponse response) {
		// A reply on the success path is rejected unless its code is 200. Throwing makes RxJava
		// route this Error to onForgotPasswordError, so code 404 with message "x" ends as
		// showError("x").
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}
		Logger.d("Forgot password succeed: %s", response);

		presenter.getView().showSuccess(response.getMessage());
	}

	static void onForgotPasswordError(ForgotPasswordPresenter presenter, Throwable error) {
		Logger.e(error, "Forgot password failed");

		presenter.getView().showError(error.getMessage());
	}
}
