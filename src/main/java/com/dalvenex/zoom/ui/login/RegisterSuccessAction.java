/*
 * Casts each registration reply to MessageResponse and passes it, with the presenter captured by
 * create, to RegisterPresenter.onRegisterSuccess, which checks its code.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.data.remote.response.MessageResponse;
import rx.functions.Action1;

final class RegisterSuccessAction implements Action1 {

	private final RegisterPresenter presenter;

	private RegisterSuccessAction(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(RegisterPresenter presenter) {
		return new RegisterSuccessAction(presenter);
	}

	@Override
	public void call(Object o) {
		RegisterPresenter.onRegisterSuccess(presenter, (MessageResponse) o);
	}
}
