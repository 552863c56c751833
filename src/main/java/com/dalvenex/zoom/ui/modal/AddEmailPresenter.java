/*
 * Drives an AddEmailView through the add and update email requests. Each method first shows
 * loading, then subscribes to the repository call with both bind transformers applied. The result
 * goes to a success action, which calls showSuccess or throws on a non-200 code, or to an error
 * action, which calls showError.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.Email;
import com.dalvenex.zoom.data.remote.model.EmailSettingRequest;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class AddEmailPresenter extends RxPresenter<AddEmailView> {

    private final AccountRepository repository;

    public AddEmailPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    public void addEmail(Email email) {

        getView().showLoading();
        repository.addEmail(email)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(AddEmailSuccessAction.create(this), AddEmailErrorAction.create(this));

    }

    /**
     * Follows the same steps as addEmail; the update success and error actions differ from the add
     * ones only in their log text.
     */
    public void updateEmail(EmailSettingRequest settingRequest) {

        getView().showLoading();

        repository.updateEmail(settingRequest)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(UpdateEmailSuccessAction.create(this), UpdateEmailErrorAction.create(this));
    }
}
