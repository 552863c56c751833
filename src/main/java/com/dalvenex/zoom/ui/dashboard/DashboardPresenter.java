/*
 * Loads the dashboard's figures from AccountRepository and hands them to DashboardView. Each load
 * method first tells the view it is loading. It then subscribes to the repository stream through
 * transformers tied to the view's attachment and lifecycle; the three parameterized loads also
 * bind to a named key. A response whose code is not 200 is never shown: the success callback
 * throws an Error carrying the response message instead. The error callback logs any failure and
 * calls the view's matching error method.
 */
package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.ui.base.KeyedRxPresenter;

import javax.inject.Inject;

public class DashboardPresenter extends KeyedRxPresenter<DashboardView> {
	private final AccountRepository dataManager;

	@Inject
	public DashboardPresenter(AccountRepository dataManager) {
		this.dataManager = dataManager;
	}

	public void loadTotalPackages() {
		// The loading callback runs before subscribing, so it always comes before any result.
		getView().showTotalPackagesLoading();
		// This load binds no key, unlike the count, amount and chart loads, which each use a
		// distinct one.
		dataManager.getPackagesTotal()
				.compose(this.<DataResponse<Integer>>bindUntilDetach())
				.compose(this.<DataResponse<Integer>>lifecycleTransformer())
				.subscribe(itemResponse -> {
					// The code is checked before getData, so a failed response never reaches
					// showTotalPackages even if it carries data.
					if (itemResponse.getCode() != 200) {
						throw new Error(itemResponse.getMessage());
					}

					getView().showTotalPackages(itemResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load total packages count failed.");
					// When the failure is the Error thrown above, its message is the response's
					// own message.
					getView().showTotalPackagesError(throwable.getMessage());
				});
	}

	public void loadPackagesCount(CountParamBase paramBase) {
		getView().showPackagesCountLoading();
		dataManager.getPackagesCount(paramBase)
				.compose(this.<DataResponse<Integer>>bindUntilDetach())
				.compose(this.<DataResponse<Integer>>bindWithKey("PACKAGES_COUNT"))
				.compose(this.<DataResponse<Integer>>lifecycleTransformer())
				.subscribe(countResponse -> {
					if (countResponse.getCode() != 200) {
						throw new Error(countResponse.getMessage());
					}

					getView().showPackagesCount(countResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load packages count failed.");
					getView().showPackagesCountError(throwable.getMessage());
				});
	}

	public void loadPackagesAmount(CountParamBase paramBase) {
		getView().showPackagesAmountLoading();
		dataManager.getPackagesAmount(paramBase)
				.compose(this.<DataResponse<Integer>>bindUntilDetach())
				.compose(this.<DataResponse<Integer>>bindWithKey("PACKAGES_AMOUNT"))
				.compose(this.<DataResponse<Integer>>lifecycleTransformer())
				.subscribe(countResponse -> {
					if (countResponse.getCode() != 200) {
						throw new Error(countResponse.getMessage());
					}

					getView().showPackagesAmount(countResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load packages amount failed");
					getView().showPackagesAmountError(throwable.getMessage());
				});
	}

	public void loadChart(CountParamBase paramBase) {
		getView().showChartLoading();
		dataManager.getChart(paramBase)
				.compose(this.<DataResponse<ItemBatch>>bindUntilDetach())
				.compose(this.<DataResponse<ItemBatch>>bindWithKey("CHART"))
				.compose(this.<DataResponse<ItemBatch>>lifecycleTransformer())
				.subscribe(itemBatchResponse -> {
					// A non-200 chart response leads to showChartError, which clears the chart.
					if (itemBatchResponse.getCode() != 200) {
						throw new Error(itemBatchResponse.getMessage());
					}

					getView().showChart(itemBatchResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load chart failed");
					getView().showChartError(throwable.getMessage());
				});
	}

	/**
	 * Named forms of three of the callback pairs above, for the TotalPackages, PackagesCount and
	 * Chart action classes.
	 */
	void onTotalPackagesLoaded(DataResponse response) {
		// Same rule as the inline handlers: any code other than 200 throws before the view is
		// touched.
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}

		// The response is a raw type, so getData is cast. Data of another type throws
		// ClassCastException here.
		getView().showTotalPackages((Integer) response.getData());
	}

	void onTotalPackagesError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable, "Load total packages count failed.");
		getView().showTotalPackagesError(throwable.getMessage());
	}

	void onPackagesCountLoaded(DataResponse response) {
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}

		// Same cast as above; the data must be an Integer.
		getView().showPackagesCount((Integer) response.getData());
	}

	void onPackagesCountError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable, "Load packages count failed.");
		getView().showPackagesCountError(throwable.getMessage());
	}

	void onChartLoaded(DataResponse response) {
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}

		// Here the data must be an ItemBatch, or the cast throws.
		getView().showChart((ItemBatch) response.getData());
	}

	void onChartError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable, "Load chart failed");
		getView().showChartError(throwable.getMessage());
	}
}
