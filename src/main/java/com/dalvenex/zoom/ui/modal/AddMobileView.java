/*
 * Declares the callbacks AddMobilePresenter uses to show progress, a success message or an error
 * message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.base.MvpView;

public interface AddMobileView extends MvpView{

    void showProgress();

    void showSuccess(String message);

    void showError(String message);
}
