/*
 * Hands each Throwable from the email login stream, with the presenter captured by create, to
 * LoginPresenter.onLoginError.
 */
package com.dalvenex.zoom.ui.login;

import rx.functions.Action1;

final class LoginErrorAction implements Action1 {

	private final LoginPresenter presenter;

	private LoginErrorAction(LoginPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(LoginPresenter presenter) {
		return new LoginErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		LoginPresenter.onLoginError(presenter, (Throwable) o);
	}
}
