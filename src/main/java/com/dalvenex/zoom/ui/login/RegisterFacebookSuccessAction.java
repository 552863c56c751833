/*
 * Casts each item from the register screen's Facebook login stream to LoginResponse and hands it,
 * with the captured presenter, to RegisterPresenter.onFacebookLoginSuccess, which checks for a
 * token.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.data.remote.response.LoginResponse;
import rx.functions.Action1;

final class RegisterFacebookSuccessAction implements Action1 {

	private final RegisterPresenter presenter;

	private RegisterFacebookSuccessAction(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RegisterPresenter presenter) {
		return new RegisterFacebookSuccessAction(presenter);
	}

	@Override
	public void call(Object o) {
		RegisterPresenter.onFacebookLoginSuccess(presenter, (LoginResponse) o);
	}
}
