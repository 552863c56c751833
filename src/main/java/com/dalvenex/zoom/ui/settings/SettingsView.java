/*
 * Callbacks that SettingsPresenter uses to render the settings screen: the profile and its four
 * contact parts, loading and failure states for settings and logout, and empty placeholders.
 */
package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.ui.base.MvpView;

public interface SettingsView extends MvpView{

    void showProfile(UserProfile profile);
    void showEmail(Email email);
    void showAddress(UserAddress address);
    void showMobile(Mobile mobile);
    void showBank(BankAccount bankAccount);

    void showSettingsLoading();

    void showSettingsLoaded();

    void showLogoutLoading();

    void onLogoutSucceed();

    /**
     * Receives the error's message when a profile reload fails while a user is still cached.
     */
    void showProfileLoadFailed(String message);

    void showLogoutFailed(String message);

    /**
     * Each showEmpty method receives the placeholder text that the presenter picks for a missing
     * value. It is called instead of the matching typed show method, never as well.
     */
    void showEmptyEmail(String message);

    void showEmptyAddress(String message);

    void showEmptyMobile(String message);

    void showEmptyBank(String message);
}
