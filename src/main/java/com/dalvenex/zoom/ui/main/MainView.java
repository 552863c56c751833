/*
 * Lets MainPresenter send the main screen to login without depending on the activity type.
 */
package com.dalvenex.zoom.ui.main;

import com.dalvenex.zoom.ui.base.MvpView;

public interface MainView extends MvpView {

    void navigateToLogin();
}
