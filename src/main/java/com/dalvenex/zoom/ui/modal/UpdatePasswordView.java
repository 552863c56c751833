/*
 * Callbacks UpdatePasswordPresenter uses for the busy, success and failure states.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.base.MvpView;

public interface UpdatePasswordView extends MvpView {

    void showLoading();

    void showSuccess(String message);

    void showFailure(String message);
}
