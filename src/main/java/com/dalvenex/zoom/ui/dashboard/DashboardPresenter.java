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
				.compose(this.<DataResponse<Integer>>bindUntilDetach())
				.compose(this.<DataResponse<Integer>>lifecycleTransformer())
				.subscribe(itemResponse -> {
					// Any code other than 200 counts as failure, with the server message as the
					// throwable's message.
					if (itemResponse.getCode() != 200) {
						throw new Error(itemResponse.getMessage());
					}

					getView().showBadge(itemResponse.getData());
				}, throwable -> {
					// The failure is logged, and the view resets the total to "0".
					com.orhanobut.logger.Logger.e(throwable, "Load total packages count failed.");
					getView().showTitle(throwable.getMessage());
				});
	}

	public void loadPackagesCount(CountParamBase paramBase) {
		getView().hideEmptyState();
		// Each keyed request uses its own key, so count, amount and chart are tracked apart. The
		// total request uses no key.
		dataManager.getPackagesCount(paramBase)
				.compose(this.<DataResponse<Integer>>bindUntilDetach())
				.compose(this.<DataResponse<Integer>>bindWithKey("PACKAGES_COUNT"))
				.compose(this.<DataResponse<Integer>>lifecycleTransformer())
				.subscribe(countResponse -> {
					if (countResponse.getCode() != 200) {
						throw new Error(countResponse.getMessage());
					}

					getView().showPosition(countResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load packages count failed.");
					getView().showSubtitle(throwable.getMessage());
				});
	}

	public void loadPackagesAmount(CountParamBase paramBase) {
		getView().showLoading();
		dataManager.getPackagesAmount(paramBase)
				.compose(this.<DataResponse<Integer>>bindUntilDetach())
				.compose(this.<DataResponse<Integer>>bindWithKey("PACKAGES_AMOUNT"))
				.compose(this.<DataResponse<Integer>>lifecycleTransformer())
				.subscribe(countResponse -> {
					if (countResponse.getCode() != 200) {
						throw new Error(countResponse.getMessage());
					}

					getView().showColor(countResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load packages amount failed");
					getView().showError(throwable.getMessage());
				});
	}

	public void loadChart(CountParamBase paramBase) {
		getView().hideLoading();
		dataManager.getChart(paramBase)
				.compose(this.<DataResponse<ItemBatch>>bindUntilDetach())
				.compose(this.<DataResponse<ItemBatch>>bindWithKey("CHART"))
				.compose(this.<DataResponse<ItemBatch>>lifecycleTransformer())
				.subscribe(itemBatchResponse -> {
					// A non-200 chart response leads to showMessage, which clears the chart.
					if (itemBatchResponse.getCode() != 200) {
						throw new Error(itemBatchResponse.getMessage());
					}

					getView().showProfile(itemBatchResponse.getData());
				}, throwable -> {
					com.orhanobut.logger.Logger.e(throwable, "Load chart failed");
					getView().showMessage(throwable.getMessage());
				});
	}

	/**
	 * Named forms of three of the callback pairs above, for the Detail, Items and Profile action
	 * classes: Detail is the total, Items the packages count, Profile the chart.
	 */
	void onDetailLoaded(DataResponse response) {
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}

		getView().showBadge((Integer) response.getData());
	}

	void onDetailError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable, "Load total packages count failed.");
		getView().showTitle(throwable.getMessage());
	}

	void onItemsLoaded(DataResponse response) {
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}

		getView().showPosition((Integer) response.getData());
	}

	void onItemsError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable, "Load packages count failed.");
		getView().showSubtitle(throwable.getMessage());
	}

	void onProfileLoaded(DataResponse response) {
		if (response.getCode() != 200) {
			throw new Error(response.getMessage());
		}

		getView().showProfile((ItemBatch) response.getData());
	}

	void onProfileError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable, "Load chart failed");
		getView().showMessage(throwable.getMessage());
	}
}
