/*
 * Copies injected values into MainActivity's eventBus and presenter fields. The constructor stores
 * one Provider per field, and create simply wraps the constructor. injectMembers calls each
 * provider's get once per injection, and it rejects a null activity with NullPointerException.
 */
package com.dalvenex.zoom.ui.main;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RxBusWrapper> dataManagerProvider;
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<RxBusWrapper> dataManagerProvider, Provider<MainPresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<RxBusWrapper> dataManagerProvider, Provider<MainPresenter> presenterProvider) {  
      return new MainActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManagerProvider supplies the eventBus field.
    instance.eventBus = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
