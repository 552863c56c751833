/*
 * Fills the presenter and dataManager fields of an AddEmailDialog from two providers. The
 * constructor stores the providers. Each call to injectMembers calls get() on both providers, so
 * the dialog receives whatever each provider returns at that moment. A null dialog is rejected
 * with NullPointerException before either field is touched.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailDialogMembersInjector implements MembersInjector<AddEmailDialog> {
  private final Provider<AddEmailPresenter> presenterProvider;

  private final Provider<RxBusWrapper> dataManagerProvider;

  public AddEmailDialogMembersInjector(
          Provider<AddEmailPresenter> presenterProvider, Provider<RxBusWrapper> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddEmailDialog> create(
          Provider<AddEmailPresenter> presenterProvider, Provider<RxBusWrapper> dataManagerProvider) {
    return new AddEmailDialogMembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AddEmailDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before dataManager; the two fields do not depend on each other.
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
