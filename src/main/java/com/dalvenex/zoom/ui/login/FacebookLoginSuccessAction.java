/*
 * Adapts the Facebook login success callback: the raw item from the stream is cast to
 * LoginResponse and handed, with the presenter captured by create, to
 * LoginPresenter.onFacebookLoginSuccess.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.data.remote.response.LoginResponse;
import rx.functions.Action1;

final class FacebookLoginSuccessAction implements Action1 {

	private final LoginPresenter presenter;

	private FacebookLoginSuccessAction(LoginPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(LoginPresenter presenter) {
		return new FacebookLoginSuccessAction(presenter);
	}

	@Override
	public void call(Object o) {
		LoginPresenter.onFacebookLoginSuccess(presenter, (LoginResponse) o);
	}
}
