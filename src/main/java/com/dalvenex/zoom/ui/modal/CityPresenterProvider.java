/*
 * A dagger Factory that builds a new CityPresenter on each get call, taking the repository from
 * its provider and then running the members injector on the new instance. The constructor's null
 * checks are assert statements, so they take effect only when Java assertions are enabled.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CityPresenterProvider implements Factory {
  private final MembersInjector<CityPresenter> presenterInjector;

  private final Provider<AccountRepository> apiProvider;

  public CityPresenterProvider(
      MembersInjector<CityPresenter> presenterInjector,
      Provider<AccountRepository> apiProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public CityPresenter createPresenter() {
    // Constructor injection with apiProvider.get() comes first, then field injection through
    // MembersInjectors.injectMembers. Any injected fields are therefore set after the constructor
    // has run.
    return MembersInjectors.injectMembers(
        presenterInjector, new CityPresenter(apiProvider.get()));
  }

  public static Factory<CityPresenter> create(
      MembersInjector<CityPresenter> presenterInjector,
      Provider<AccountRepository> apiProvider) {
    return new CityPresenterProvider(presenterInjector, apiProvider);
  }

  @Override
  public Object get() {
    return this.createPresenter();
  }
}
