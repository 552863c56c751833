/*
 * Drives the register screen through two flows: registration from a RegisterRequest, and Facebook
 * login with a token. Each flow shows loading, subscribes to an AccountRepository stream, and
 * routes results through its own action objects into the static handlers here. Success handlers
 * throw an Error for replies they reject; it reaches the error handler of the same flow and is
 * shown as a message.
 */
package com.dalvenex.zoom.ui.login;

import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.RegisterRequest;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class RegisterPresenter extends RxPresenter<RegisterView> {
	private final AccountRepository authRepository;

	public RegisterPresenter(AccountRepository authRepository) {
		this.authRepository = authRepository;
	}

	public void register(RegisterRequest request) {
		getView().showLoading();
		authRepository.register(request)
				.compose(bindUntilDetach())
				.compose(lifecycleTransformer())
				.subscribe(RegisterSuccessAction.create(RegisterPresenter.this),
						RegisterErrorAction.create(RegisterPresenter.this));
	}

	static void onRegisterSuccess(RegisterPresenter presenter, MessageResponse response) {
		// Only code 200 counts as registered. For example, code 409 with message "taken" throws
		// Error("taken"), which RxJava sends to onRegisterError, and the view then shows that
		// message.
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}
		Logger.d("Register succeed: %s", response);
		presenter.getView().showSuccess(response.getMessage());
	}

	static void onRegisterError(RegisterPresenter presenter, Throwable error) {
		Logger.e(error, "Register failed");

		presenter.getView().showError(error.getMessage());
	}

	public void loginWithFacebook(String token) {
		getView().showLoading();
		authRepository.loginWithFacebook(token)
				.compose(bindUntilDetach())
				.compose(lifecycleTransformer())
				.subscribe(RegisterFacebookSuccessAction.create(RegisterPresenter.this),
						RegisterFacebookErrorAction.create(RegisterPresenter.this));
	}

	static void onFacebookLoginSuccess(RegisterPresenter presenter, LoginResponse response) {
		// Same rule as LoginPresenter: a token means success; otherwise the first non-empty of
		// message and then msg is thrown, or a fixed text if both are empty.
		if (response.getToken() != null) {
			Logger.d("Login with facebook succeed: %s", response);
			presenter.getView().navigateToHome();
		} else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
			throw new Error(response.getMessage());
		} else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
			throw new Error(response.getMsg());
		} else {
			throw new Error("Something went wrong.");
		}
	}

	static void onFacebookLoginError(RegisterPresenter presenter, Throwable error) {
		Logger.e(error, "Login with facebook failed");

		presenter.getView().showError(error.getMessage());
	}
}
