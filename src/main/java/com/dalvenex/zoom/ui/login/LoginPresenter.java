/*
 * Drives login for a LoginView through two flows: email with password, and a Facebook token. Each
 * flow shows loading, subscribes to the repository stream, and uses its own success and error
 * action objects to reach the static handlers here. The success handlers accept only a reply with
 * a token; any other reply is thrown as an Error, so the matching error handler shows its message.
 */
package com.dalvenex.zoom.ui.login;

import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class LoginPresenter extends RxPresenter<LoginView> {
	private final AccountRepository authRepository;

	public LoginPresenter(AccountRepository authRepository) {
		this.authRepository = authRepository;
	}

	public void login(String email, String password) {
		getView().showLoading();
		authRepository.login(email, password)
				.compose(bindUntilDetach())
				.compose(lifecycleTransformer())
				.subscribe(LoginSuccessAction.create(LoginPresenter.this),
						LoginErrorAction.create(LoginPresenter.this));
	}

	static void onLoginSuccess(LoginPresenter presenter, LoginResponse response) {
		// A non-null token is the only sign of success; the message checks below pick the error
		// text. Example: a null token, an empty message and msg "bad" throw Error("bad"), which
		// RxJava passes to onLoginError as showError("bad").
		if (response.getToken() != null) {
			Logger.d("Login succeed: %s", response);

			presenter.getView().navigateToHome();
		} else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
			throw new Error(response.getMessage());
		} else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
			throw new Error(response.getMsg());
		} else {
			throw new Error("Something went wrong.");
		}
	}

	static void onLoginError(LoginPresenter presenter, Throwable error) {
		Logger.e(error, "Login failed");

		presenter.getView().showError(error.getMessage());
	}

	public void loginWithFacebook(String token) {
		getView().showLoading();
		authRepository.loginWithFacebook(token)
				.compose(bindUntilDetach())
				.compose(lifecycleTransformer())
				.subscribe(FacebookLoginSuccessAction.create(LoginPresenter.this),
						FacebookLoginErrorAction.create(LoginPresenter.this));
	}

	static void onFacebookLoginSuccess(LoginPresenter presenter, LoginResponse response) {
		// Uses the same token check and message order as onLoginSuccess; only the log text
		// differs.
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

	static void onFacebookLoginError(LoginPresenter presenter, Throwable error) {
		Logger.e(error, "Login with facebook failed");

		presenter.getView().showError(error.getMessage());
	}
}
