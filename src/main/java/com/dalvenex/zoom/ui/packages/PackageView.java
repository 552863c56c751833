package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.ui.base.MvpView;

import java.util.List;

public interface PackageView extends MvpView {

    /**
     * showPackages receives the first page and replaces the list; appendPackages receives each
     * later page. The LoadMore calls frame a later page's request.
     */
    void showPackages(List<PackageDetails> collection);

    void showLoading();

    void showLoadMoreLoading();

    void showError(String message);

    void appendPackages(List<PackageDetails> collection);

    void showLoadMoreError(String message);
}
