package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import com.dalvenex.zoom.ui.base.KeyedRxPresenter;

import javax.inject.Inject;

/**
 * Loads the dashboard figures. Each request is bound to the view's lifecycle and reports through
 * one success and one failure view method.
 */
public class DashboardPresenter extends KeyedRxPresenter<DashboardView> {
	private final AccountRepository dataManager;

	@Inject
	public DashboardPresenter(AccountRepository dataManager) {
		this.dataManager = dataManager;
	}

	public void loadTotalPackages() {
		getView().showEmptyState();
		dataManager.getPackagesTotal()
				.a(this.<DataResponse<Integer>>bindUntilDetach())
				.a(this.<DataResponse<Integer>>lifecycleTransformer())
				.a(itemResponse -> {
					// Any code other than 200 counts as failure, with the server message as the
					// throwable's message.
					if (itemResponse.getCode() != 200) {
						throw new Error(itemResponse.getMessage());
					}

					getView().showBadge(itemResponse.getData());
				}, throwable -> {
					// The failure is logged, and the view resets the total to "0".
					com.d.a.e_2.a(throwable, "Load total packages count failed.");
					getView().showTitle(throwable.getMessage());
				});
	}

	public void loadPackagesCount(CountParamBase paramBase) {
		getView().hideEmptyState();
		// Each keyed request uses its own key, so count, amount and chart are tracked apart. The
		// total request uses no key.
		dataManager.getPackagesCount(paramBase)
				.a(this.<DataResponse<Integer>>bindUntilDetach())
				.a(this.<DataResponse<Integer>>bindWithKey("PACKAGES_COUNT"))
				.a(this.<DataResponse<Integer>>lifecycleTransformer())
				.a(countResponse -> {
					if (countResponse.getCode() != 200) {
						throw new Error(countResponse.getMessage());
					}

					getView().showPosition(countResponse.getData());
				}, throwable -> {
					com.d.a.e_2.a(throwable, "Load packages count failed.");
					getView().showSubtitle(throwable.getMessage());
				});
	}

	public void loadPackagesAmount(CountParamBase paramBase) {
		getView().showLoading();
		dataManager.getPackagesAmount(paramBase)
				.a(this.<DataResponse<Integer>>bindUntilDetach())
				.a(this.<DataResponse<Integer>>bindWithKey("PACKAGES_AMOUNT"))
				.a(this.<DataResponse<Integer>>lifecycleTransformer())
				.a(countResponse -> {
					if (countResponse.getCode() != 200) {
						throw new Error(countResponse.getMessage());
					}

					getView().showColor(countResponse.getData());
				}, throwable -> {
					com.d.a.e_2.a(throwable, "Load packages amount failed");
					getView().showError(throwable.getMessage());
				});
	}

	public void loadChart(CountParamBase paramBase) {
		getView().hideLoading();
		dataManager.getChart(paramBase)
				.a(this.<DataResponse<ItemBatch>>bindUntilDetach())
				.a(this.<DataResponse<ItemBatch>>bindWithKey("CHART"))
				.a(this.<DataResponse<ItemBatch>>lifecycleTransformer())
				.a(itemBatchResponse -> {
					// A non-200 chart response leads to showMessage, which clears the chart.
					if (itemBatchResponse.getCode() != 200) {
						throw new Error(itemBatchResponse.getMessage());
					}

					getView().showProfile(itemBatchResponse.getData());
				}, throwable -> {
					com.d.a.e_2.a(throwable, "Load chart failed");
					getView().showMessage(throwable.getMessage());
				});
	}
}
