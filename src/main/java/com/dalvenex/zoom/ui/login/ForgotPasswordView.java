/*
 * What ForgotPasswordPresenter drives: a loading state, then a success or error message.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.ui.base.MvpView;

public interface ForgotPasswordView extends MvpView {
	void showSuccess(String message);
	void showError(String message);
	void showLoading();
}
