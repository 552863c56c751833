/*
 * What LoginPresenter drives: a loading state, an error message, or navigation home.
 */
package com.dalvenex.zoom.ui.login;

import com.dalvenex.zoom.ui.base.MvpView;

public interface LoginView extends MvpView {
	void showLoading();
	void showError(String message);
	void navigateToHome();
}
