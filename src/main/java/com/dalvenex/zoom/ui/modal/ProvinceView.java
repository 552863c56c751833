/*
 * View contract that AddAddressPresenter drives: province and city lists, a loading state for
 * provinces, a progress state for saving, and a success or error message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.ui.base.MvpView;
import java.util.List;

public interface ProvinceView extends MvpView {

    void showMessage(String message);

    void showProvinces(List<Province> provinces);

    /** The cities of every province (AddAddressPresenter.loadCities). */
    void showCities(List<TimestampedName> cities);

    void showError(String errorMessage);

    void showProgress();

    void showProvincesLoading();
}
