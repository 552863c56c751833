/*
 * Contract a city screen implements: showCities receives the loaded TimestampedName entries, and
 * showError receives the failure message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.ui.base.MvpView;
import java.util.List;

public interface CityView extends MvpView {
    void showCities(List<TimestampedName> cities);
    void showError(String errorMessage);
}
