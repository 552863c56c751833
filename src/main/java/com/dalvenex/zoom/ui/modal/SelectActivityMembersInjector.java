/*
 * A dagger members injector for SelectActivity. It sets the activity's presenter and dataStore
 * fields from their providers, asking each provider once per injection. Both providers are checked
 * for null only by assert statements in the constructor, which run only with assertions enabled.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectActivityMembersInjector implements MembersInjector<SelectActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  private final Provider<RxBusWrapper> dataProvider;

  public SelectActivityMembersInjector(
      Provider<AddressPresenter> presenterProvider, Provider<RxBusWrapper> dataProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<SelectActivity> create(
      Provider<AddressPresenter> presenterProvider, Provider<RxBusWrapper> dataProvider) {
    return new SelectActivityMembersInjector(presenterProvider, dataProvider);
  }

  @Override
  public void injectMembers(SelectActivity instance) {
    // A null target is rejected with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is assigned before dataStore. Calling injectMembers again asks both providers
    // again and overwrites both fields.
    instance.presenter = presenterProvider.get();
    instance.dataStore = dataProvider.get();
  }
}
