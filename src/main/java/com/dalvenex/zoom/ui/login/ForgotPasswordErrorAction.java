package com.dalvenex.zoom.ui.login;

import rx.functions.Action1;

final class ForgotPasswordErrorAction implements Action1 {

	private final ForgotPasswordPresenter presenter;

	private ForgotPasswordErrorAction(ForgotPasswordPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Each call builds a new action bound to the given presenter.
	 */
	public static Action1 create(ForgotPasswordPresenter presenter) {
		return new ForgotPasswordErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		ForgotPasswordPresenter.onForgotPasswordError(presenter, (Throwable) o);
	}
}
