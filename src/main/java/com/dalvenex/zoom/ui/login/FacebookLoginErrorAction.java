/*
 * Adapts an RxJava error callback to LoginPresenter: each emitted Throwable is forwarded, with the
 * presenter captured by create, to LoginPresenter.onFacebookLoginError.
 */
package com.dalvenex.zoom.ui.login;

import rx.functions.Action1;

final class FacebookLoginErrorAction implements Action1 {

	private final LoginPresenter presenter;

	private FacebookLoginErrorAction(LoginPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(LoginPresenter presenter) {
		return new FacebookLoginErrorAction(presenter);
	}

	@Override
	public void call(Object o) {
		LoginPresenter.onFacebookLoginError(presenter, (Throwable) o);
	}
}
