/*
 * Drives a ProvinceView for entering a pickup address: it loads provinces and cities and adds or
 * updates the address through AccountRepository. Each request composes the repository Observable
 * with bindUntilDetach and lifecycleTransformer, then subscribes a success and a failure callback,
 * mostly through the small Action1 classes that call the static handle methods here. A success
 * handler accepts only code 200; any other code is thrown as an Error carrying the server message,
 * which the subscriber hands to the failure callback, so every failure ends in view.showError.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.AddressEditRequest;
import com.dalvenex.zoom.data.remote.model.PickupAddress;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;
import java.util.List;

public class AddAddressPresenter extends RxPresenter<ProvinceView> {

    /**
     * The single data source; every request goes through it.
     */
    private final AccountRepository repository;

    public AddAddressPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    public void loadProvinces() {
        getView().showProvincesLoading();
        // Success reaches handleProvincesResponse through ProvinceSuccessAction, and failure
        // reaches handleProvincesError through ProvinceFailureAction.
        repository.getProvinces()
                .compose(bindUntilDetach())
                .compose(AddAddressPresenter.this.<DataResponse>lifecycleTransformer())
                .subscribe(ProvinceSuccessAction.create(AddAddressPresenter.this),
                        ProvinceFailureAction.create(AddAddressPresenter.this));
    }

    /**
     * The cities of every province (no province id), among which the view finds the city of the
     * address being edited. A failure goes the way of a province failure.
     */
    public void loadCities() {
        repository.getCities(null)
                .compose(bindUntilDetach())
                .compose(AddAddressPresenter.this.<DataResponse>lifecycleTransformer())
                .subscribe(response -> {
                    // A code other than 200 is thrown from inside the callback, which sends it to
                    // ProvinceFailureAction and so to showError.
                    if (response.getCode() != 200) {
                        throw new Error(response.getMessage());
                    }
                    getView().showCities((List) response.getData());
                }, ProvinceFailureAction.create(AddAddressPresenter.this));
    }

    /**
     * Example: code 200 logs the response and shows its data; code 500 with message m throws
     * Error(m), which ends in handleProvincesError showing m.
     */
    static void handleProvincesResponse(AddAddressPresenter presenter, DataResponse response) {
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Get Provinces succeed: %s", response);
            // The raw cast does not check element types, although ProvinceView expects a List of
            // Province.
            presenter.getView().showProvinces((List) response.getData());
        } else {
            throw new Error(response.getMessage());
        }
    }

    /**
     * Shared failure body for provinces and cities: logs the throwable and shows its message,
     * which is null for a throwable built without one.
     */
    static void handleProvincesError(AddAddressPresenter presenter, Throwable t) {
        com.orhanobut.logger.Logger.e(t, "Get provinces failed");
        presenter.getView().showError(t.getMessage());
    }

    /**
     * Shows progress first; the outcome reaches handleAddAddressResponse or handleAddAddressError
     * through the two Action1 wrappers.
     */
    public void addAddress(PickupAddress pickupAddress) {
        getView().showProgress();
        repository.addAddress(pickupAddress)
                .compose(bindUntilDetach())
                .compose(AddAddressPresenter.this.<MessageResponse>lifecycleTransformer())
                .subscribe(AddAddressSuccessAction.create(AddAddressPresenter.this),
                        AddAddressFailureAction.create(AddAddressPresenter.this));
    }

    /**
     * On code 200 the server message is shown as confirmation; otherwise the same message becomes
     * an Error for the failure path.
     */
    static void handleAddAddressResponse(AddAddressPresenter presenter, MessageResponse response) {
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Add address succeed: %s", response);
            presenter.getView().showMessage(response.getMessage());
        } else {
            throw new Error(response.getMessage());
        }
    }

    static void handleAddAddressError(AddAddressPresenter presenter, Throwable t) {
        com.orhanobut.logger.Logger.e(t, "Add address failed");
        presenter.getView().showError(t.getMessage());
    }

    /**
     * Same flow as addAddress, with an edit request and the update handlers.
     */
    public void updateAddress(AddressEditRequest postData) {
        getView().showProgress();
        repository.updateAddress(postData)
                .compose(bindUntilDetach())
                .compose(AddAddressPresenter.this.<MessageResponse>lifecycleTransformer())
                .subscribe(UpdateAddressSuccessAction.create(AddAddressPresenter.this),
                        UpdateAddressFailureAction.create(AddAddressPresenter.this));
    }

    static void handleUpdateAddressResponse(AddAddressPresenter presenter, MessageResponse response) {
        if (response.getCode() == 200) {
            com.orhanobut.logger.Logger.d("Update address succeed: %s", response);
            presenter.getView().showMessage(response.getMessage());
        } else {
            throw new Error(response.getMessage());
        }
    }

    static void handleUpdateAddressError(AddAddressPresenter presenter, Throwable t) {
        com.orhanobut.logger.Logger.e(t, "Update address failed");
        presenter.getView().showError(t.getMessage());
    }
}
