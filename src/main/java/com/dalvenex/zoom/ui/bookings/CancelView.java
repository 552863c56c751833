/*
 * Callbacks that CancelPresenter uses to show progress, an error and a successful cancellation.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.ui.base.MvpView;

public interface CancelView extends MvpView {
    void onCancelSuccess(long id);

    void showCancelError(String message);

    void showLoading();
}
