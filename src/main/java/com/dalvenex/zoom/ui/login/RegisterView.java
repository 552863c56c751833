/*
 * What RegisterPresenter drives: a loading state, a success or error message, or navigation home.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.ui.base.MvpView;

public interface RegisterView extends MvpView {
	void showSuccess(String message);
	void showError(String message);
	void showLoading();
	void navigateToHome();
}
