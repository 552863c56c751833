/*
 * Drives the settings screen: it starts logout and profile reloads through AccountRepository and
 * reports each outcome to the attached SettingsView. Every async call first shows a loading state,
 * then passes the stream through bindUntilDetach and lifecycleTransformer from RxPresenter and
 * subscribes with separate success and error callbacks. The show methods read the user already
 * cached in the repository and choose between the filled and the empty view call. A view must be
 * attached before any method is called, since each one starts with getView().
 */
package com.dalvenex.zoom.ui.settings;

import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

import rx.functions.Action1;

public class SettingsPresenter extends RxPresenter<SettingsView> {
    private final AccountRepository accountRepository;

    public SettingsPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    /**
     * The loading state is shown before subscribing. Afterwards exactly one callback replaces it:
     * onLogoutSucceed with the Boolean only logged, or showLogoutFailed with the error's message.
     */
    public void logout() {
        getView().showLogoutLoading();
        accountRepository.logout()
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        Logger.d("Logout succeed: %s", result);
                        getView().onLogoutSucceed();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.e(error, "Logout failed");
                        getView().showLogoutFailed(error.getMessage());
                    }
                });
    }

    /**
     * The profile request's result is not passed to the view. Success only tells the view that
     * loading is done, and screens then read the cached user through loadProfile and the show
     * methods.
     */
    public void loadSettings() {
        getView().showSettingsLoading();
        accountRepository.getProfile()
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse profile) {
                        // An "Invalid Token" answer has signed out: there is no user to show.
                        if (accountRepository.getUser() == null) {
                            return;
                        }
                        getView().showSettingsLoaded();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // The error path uses the same guard, so a failure that also cleared the
                        // user shows no error message.
                        if (accountRepository.getUser() == null) {
                            return;
                        }
                        getView().showProfileLoadFailed(error.getMessage());
                    }
                });
    }

    /**
     * The user is passed on as cached, with no network call and no null check here.
     */
    public void loadProfile() {
        getView().showProfile(accountRepository.getUser());
    }

    /**
     * This and the three methods below share one pattern: a null field gets the matching showEmpty
     * call with fixed text such as "No Email", and otherwise the value goes to the typed show
     * call. getUser() is read twice and assumed non-null.
     */
    public void showEmail() {
        if (accountRepository.getUser().primaryEmail() == null) {
            getView().showEmptyEmail("No Email");
        } else {
            getView().showEmail(accountRepository.getUser().primaryEmail());
        }

    }
    public void showMobile() {
        if (accountRepository.getUser().senderMobile() == null) {
            getView().showEmptyMobile("No Mobile");
        } else {
            getView().showMobile(accountRepository.getUser().senderMobile());
        }

    }
    public void showAddress() {
        if (accountRepository.getUser().senderAddress() == null) {
            getView().showEmptyAddress("No Address");
        } else {
            getView().showAddress(accountRepository.getUser().senderAddress());
        }

    }
    public void showBank() {
        if (accountRepository.getUser().primaryBank() == null) {
            getView().showEmptyBank("No Bank");
        } else {
            getView().showBank(accountRepository.getUser().primaryBank());
        }

    }
}
