/*
 * Callbacks that the email presenter calls: loading first, then success or error.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.base.MvpView;

public interface AddEmailView extends MvpView {

    void showLoading();

    void showSuccess(String message);

    void showError(String message);
}
