package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.base.MvpView;

/**
 * Screen contract: show a message, show an error, or show that a save is running.
 */
public interface ModalView extends MvpView {
    void showMessage(String message);

    void showError(String message);

    void showSaving();
}
