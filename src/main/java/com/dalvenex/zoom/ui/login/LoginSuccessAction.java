/*
 * Casts each emitted item to LoginResponse and passes it, with the presenter captured by create,
 * to LoginPresenter.onLoginSuccess, which decides whether it counts as a login.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.data.remote.response.LoginResponse;
import rx.functions.Action1;

final class LoginSuccessAction implements Action1 {

	private final LoginPresenter presenter;

	private LoginSuccessAction(LoginPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(LoginPresenter presenter) {
		return new LoginSuccessAction(presenter);
	}

	@Override
	public void call(Object o) {
		LoginPresenter.onLoginSuccess(presenter, (LoginResponse) o);
	}
}
