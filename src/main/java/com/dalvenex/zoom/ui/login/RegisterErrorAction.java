/*
 * Forwards each Throwable from the registration stream, with the presenter captured by create, to
 * RegisterPresenter.onRegisterError for display.
 */
package com.dalvenex.zoom.ui.login;

import rx.functions.Action1;

final class RegisterErrorAction implements Action1 {

	private final RegisterPresenter presenter;

	private RegisterErrorAction(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RegisterPresenter presenter) {
		return new RegisterErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		RegisterPresenter.onRegisterError(presenter, (Throwable) o);
	}
}
