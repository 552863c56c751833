/*
 * Builds MainPresenter instances for injection. get takes an AccountRepository from
 * eventBusProvider and passes it to the constructor. It then runs presenterMembersInjector on the
 * new object before returning it. Each call to get constructs a new presenter, and create is a
 * static shortcut for the constructor.
 */
package com.dalvenex.zoom.ui.main;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> presenterMembersInjector;
  private final Provider<AccountRepository> eventBusProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter> presenterMembersInjector, Provider<AccountRepository> eventBusProvider) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MainPresenter get() {  
    // Constructor injection comes first and member injection second, on the same instance.
    return MembersInjectors.injectMembers(presenterMembersInjector, new MainPresenter(eventBusProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> presenterMembersInjector, Provider<AccountRepository> eventBusProvider) {  
      return new MainPresenter_Factory(presenterMembersInjector, eventBusProvider);
  }
}
