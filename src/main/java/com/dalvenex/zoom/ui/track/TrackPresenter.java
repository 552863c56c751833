/*
 * Runs the two network requests behind TrackView: a package search by keyword and a history
 * request for one package. Each request first tells the view it is loading. It then subscribes to
 * the repository observable with bindings tied to the view's attachment and lifecycle. Every
 * response ends in exactly one view callback, either success or error. Non-200 codes, and a search
 * that returns no packages, are thrown from the success callback, so the view sees them through
 * the same error path as a network failure.
 */
package com.dalvenex.zoom.ui.track;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.data.remote.model.GetPackagesParamBase;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.ui.base.KeyedRxPresenter;

import rx.functions.Action1;

import java.util.List;

public class TrackPresenter extends KeyedRxPresenter<TrackView> {

    /**
     * Supplied through the constructor by TrackPresenter_Factory.
     */
    private final AccountRepository dataManager;

    public TrackPresenter(AccountRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void searchPackages(String s) {
        // getView() is called synchronously here, so a view must be attached when a search starts.
        TrackView view = getView();
        view.showLoading();

        // The raw keyword goes into the request unchanged; the activity has already replaced an
        // empty keyword with "0".
        GetPackagesParamBase params = GetPackagesParamBase.builder()
                .keyword(s)
                .build();
        dataManager.getPackages(params)
                .compose(bindWithKey("LOAD_PACKAGES"))
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new Action1<DataResponse<List<PackageDetails>>>() {
                    @Override
                    public void call(DataResponse<List<PackageDetails>> data) {
                        com.orhanobut.logger.Logger.d("Get packages succeed: %s", data);
                        // A code of 200 with null or empty data becomes the "No packages found."
                        // error. Any other code passes the server's message to showError.
                        if (data.getCode() == 200) {
                            if (data.getData() == null || data.getData().size() == 0) {
                                throw new Error("No packages found.");
                            }
                            getView().showTracks(data.getData());
                        } else {
                            throw new Error(data.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        com.orhanobut.logger.Logger.e(throwable, "Get packages failed");
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    public void loadPackageHistory(final PackageDetails packageDetails) {
        // The loading row is placed before the request is made, so it is visible while the request
        // is in flight.
        getView().showHistoryLoading(packageDetails);
        dataManager.getPackageHistory(packageDetails)
                .compose(bindUntilDetach())
                .compose(lifecycleTransformer())
                .subscribe(new Action1<DataResponse<History>>() {
                    @Override
                    public void call(DataResponse<History> data) {
                        com.orhanobut.logger.Logger.d("Get package history: %s", data);
                        if (data.getCode() == 200) {
                            getView().showHistory(packageDetails, data.getData());
                        } else {
                            // Any non-200 code ends in showHistoryError, the same as a network
                            // failure.
                            throw new Error(data.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        com.orhanobut.logger.Logger.e(throwable, "Get package history failed");
                        getView().showHistoryError(packageDetails, throwable.getMessage());
                    }
                });
    }
}
