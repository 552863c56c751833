/*
 * A dagger members injector for SelectCityActivity. Each injection sets dataManager from the
 * RxBusWrapper provider and then presenter from the CityPresenter provider. The constructor's null
 * checks are assert statements and run only with assertions enabled.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCityMembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<RxBusWrapper> dataProvider;

  private final Provider<CityPresenter> presenterProvider;

  public SelectCityMembersInjector(
      Provider<RxBusWrapper> dataProvider, Provider<CityPresenter> presenterProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<RxBusWrapper> dataProvider, Provider<CityPresenter> presenterProvider) {
    return new SelectCityMembersInjector(dataProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // A null activity gets NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again and overwrites the fields, so injecting twice replaces
    // the presenter with whatever the provider returns.
    instance.dataManager = dataProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
