/*
 * Passes each Throwable from the Facebook login started on the register screen, with the captured
 * presenter, to RegisterPresenter.onFacebookLoginError.
 */
package com.dalvenex.zoom.ui.login;

import rx.functions.Action1;

final class RegisterFacebookErrorAction implements Action1 {

	private final RegisterPresenter presenter;

	private RegisterFacebookErrorAction(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RegisterPresenter presenter) {
		return new RegisterFacebookErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		RegisterPresenter.onFacebookLoginError(presenter, (Throwable) o);
	}
}
