package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.ui.base.MvpView;

/**
 * The dashboard presenter drives this view. Count, amount and total take a boxed Integer, so
 * implementations may receive null.
 */
public interface DashboardView extends MvpView {

    void showPackagesAmountLoading();

    void showChartLoading();

    void showPackagesAmountError(String message);

    void showChartError(String message);

    void showTotalPackagesLoading();

    void showPackagesCountLoading();

    void showTotalPackagesError(String message);

    void showPackagesCountError(String message);

    void showPackagesCount(Integer count);

    void showPackagesAmount(Integer amount);

    void showChart(ItemBatch chart);

    void showTotalPackages(Integer total);
}
