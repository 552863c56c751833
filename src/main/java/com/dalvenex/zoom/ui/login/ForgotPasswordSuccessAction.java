/*
 * Receives each successful reply of the forgot-password request, casts it to MessageResponse and
 * passes it, with the presenter captured by create, to
 * ForgotPasswordPresenter.onForgotPasswordSuccess, which may still reject it.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.data.remote.response.MessageResponse;
import rx.functions.Action1;

final class ForgotPasswordSuccessAction implements Action1 {

	private final ForgotPasswordPresenter presenter;

	private ForgotPasswordSuccessAction(ForgotPasswordPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(ForgotPasswordPresenter presenter) {
		return new ForgotPasswordSuccessAction(presenter);
	}

	@Override
	public void call(Object o) {
		ForgotPasswordPresenter.onForgotPasswordSuccess(presenter, (MessageResponse) o);
	}
}
