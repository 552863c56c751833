/*
 * Sends add and update requests for a mobile number through AccountRepository and reports each
 * outcome to an AddMobileView. Both requests follow the same order: show progress, bind the stream
 * to the presenter lifecycle, then subscribe small action objects that call back into the static
 * handlers below. A response counts as success only when its code is 200. Any other code is thrown
 * as an Error that carries the server's message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.MobileNumber;
import com.dalvenex.zoom.data.remote.model.MobileSettingRequest;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class AddMobilePresenter extends RxPresenter<AddMobileView>{

    private final AccountRepository apiService;

    public AddMobilePresenter(AccountRepository apiService) {
        this.apiService = apiService;
    }

    public void addMobile(MobileNumber number) {
        // Progress is shown before the request starts, so the view already looks busy while the
        // call is pending.
        getView().showProgress();
        // Success and failure go to separate action objects, which call onAddMobileSuccess and
        // onAddMobileError with this presenter.
        apiService.addMobile(number)
                .compose(this.bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(AddMobileSuccessAction.create(this), AddMobileErrorAction.create(this));
    }

    static void onAddMobileSuccess(AddMobilePresenter presenter, MessageResponse response) {
        // For example, code 200 logs the response and shows its message, while code 400 throws
        // instead of showing success.
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Add mobile succeed: %s", response);
            presenter.getView().showSuccess(response.getMessage());

        } else {
            throw new Error(response.getMessage());
        }
    }

    static void onAddMobileError(AddMobilePresenter presenter, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, "Add mobile failed");
        // The view receives the throwable's message, which is null for exceptions built without
        // one.
        presenter.getView().showError(throwable.getMessage());
    }

    /**
     * Follows the same order as addMobile, with its own pair of actions that route to the update
     * handlers.
     */
    public void updateMobile(MobileSettingRequest request) {
        getView().showProgress();
        apiService.updateMobile(request)
                .compose(this.bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(UpdateMobileSuccessAction.create(this), UpdateMobileErrorAction.create(this));
    }

    static void onUpdateMobileSuccess(AddMobilePresenter presenter, MessageResponse response) {
        // The same 200-only rule applies here, so for example 500 throws with the server's
        // message.
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Update mobile succeed: %s", response);
            presenter.getView().showSuccess(response.getMessage());

        } else {
            throw new Error(response.getMessage());
        }
    }

    static void onUpdateMobileError(AddMobilePresenter presenter, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, "Update mobile failed");
        presenter.getView().showError(throwable.getMessage());
    }

}
