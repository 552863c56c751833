/*
 * Dagger factory that builds a TrackPresenter with an AccountRepository taken from its provider,
 * then runs members injection on it. Every get() constructs a new presenter.
 */
package com.dalvenex.zoom.ui.track;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dalvenex.zoom.data.AccountRepository;

import javax.inject.Provider;

public final class TrackPresenter_Factory implements Factory<TrackPresenter> {
  private final MembersInjector<TrackPresenter> presenterMembersInjector;
  private final Provider<AccountRepository> dataManagerProvider;

  public TrackPresenter_Factory(MembersInjector<TrackPresenter> presenterMembersInjector, Provider<AccountRepository> dataManagerProvider) {  
    // The assert only runs when JVM assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TrackPresenter get() {  
    // The constructor argument is fetched first, and members injection runs on the finished object
    // before it is returned.
    return MembersInjectors.injectMembers(presenterMembersInjector, new TrackPresenter(dataManagerProvider.get()));
  }

  public static Factory<TrackPresenter> create(MembersInjector<TrackPresenter> presenterMembersInjector, Provider<AccountRepository> dataManagerProvider) {  
    return new TrackPresenter_Factory(presenterMembersInjector, dataManagerProvider);
  }
}
