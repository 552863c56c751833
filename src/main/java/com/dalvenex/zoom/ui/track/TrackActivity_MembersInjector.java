/*
 * Dagger members injector that sets TrackActivity's presenter field by asking its provider once
 * per injectMembers call.
 */
package com.dalvenex.zoom.ui.track;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackActivity_MembersInjector implements MembersInjector<TrackActivity> {
  private final Provider<TrackPresenter> presenterProvider;

  public TrackActivity_MembersInjector(Provider<TrackPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackActivity> create(
      Provider<TrackPresenter> presenterProvider) {  
    return new TrackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrackActivity instance) {  
    // A null target is rejected with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity reads this field in createPresenter and in its listeners, so it must be set
    // first.
    instance.presenter = presenterProvider.get();
  }
}
