/*
 * Runs the profile screen: it hands the cached user to the view and sends name updates through
 * AccountRepository. The stream passes through RxPresenter's bindUntilDetach and
 * lifecycleTransformer before subscribing. Only a response code of 200 counts as success. Any
 * other code, and any stream error, ends in onSaveFailed with a message.
 */
package com.dalvenex.zoom.ui.settings;

import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.ProfileUpdateRequest;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

import rx.functions.Action1;

public class UpdateProfilePresenter extends RxPresenter<UpdateProfileView> {
    private final AccountRepository accountRepository;

    public UpdateProfilePresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public void loadProfile() {
        getView().showProfile(accountRepository.getUser());
    }

    public void updateProfile(ProfileUpdateRequest newProfile) {
        // The saving dialog goes up before the request, and either onSaveSucceed or onSaveFailed
        // follows to replace it.
        getView().showSavingDialog();
        accountRepository.updateProfile(newProfile)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new Action1<MessageResponse>() {
                    @Override
                    public void call(MessageResponse responses) {
                        // Example: code 200 gives "Update successful". A 400 with message "Name
                        // required" throws, and that text is what onSaveFailed shows.
                        if (responses.getCode() == 200) {
                            getView().onSaveSucceed("Update successful");
                        } else {
                            // a non-200 code is handed to the error callback
                            throw new Error(responses.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.e(error, "Update failed");
                        // The view shows getMessage(), which may be null for errors thrown without
                        // one.
                        getView().onSaveFailed(error.getMessage());
                    }
                }
            );
    }
}
