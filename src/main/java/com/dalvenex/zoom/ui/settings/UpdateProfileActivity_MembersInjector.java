/*
 * Each injectMembers call takes a fresh get() from both providers. The values are written straight
 * into the activity's package-visible fields.
 */
package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets presenter and eventBus on UpdateProfileActivity. injectDependencies must run before
 * either field is read.
 */
public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  /**
   * Supplies the presenter. Its instance scope is decided where this provider is built.
   */
  private final Provider<UpdateProfilePresenter> presenterProvider;
  /**
   * Supplies the RxBusWrapper stored in the activity's eventBus field.
   */
  private final Provider<RxBusWrapper> dataManagerProvider;

  public UpdateProfileActivity_MembersInjector(
      Provider<UpdateProfilePresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  }

  public static MembersInjector<UpdateProfileActivity> create(
      Provider<UpdateProfilePresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {
    return new UpdateProfileActivity_MembersInjector(
        presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity updateProfileActivity) {
    // A null target fails here before either provider is asked for a value.
    if (updateProfileActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes: both fields must stay non-private for this to compile.
    updateProfileActivity.presenter = presenterProvider.get();
    updateProfileActivity.eventBus = dataManagerProvider.get();
  }
}
