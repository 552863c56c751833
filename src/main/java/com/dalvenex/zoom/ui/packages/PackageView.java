package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.ui.base.MvpView;

import java.util.List;

public interface PackageView extends MvpView {

    /**
     * Each show method receives the full list to display; the loading indicator is toggled by the
     * paired show and hide calls.
     */
    void showPackages(List<PackageDetails> collection);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showFilteredPackages(List<PackageDetails> collection);

    void showError(String message);
}
