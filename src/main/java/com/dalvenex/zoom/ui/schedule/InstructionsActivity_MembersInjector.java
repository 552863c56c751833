/*
 * Fills the injected eventBus field of an InstructionsActivity. injectMembers rejects a null
 * activity with NullPointerException; otherwise it assigns the RxBusWrapper the provider returns
 * at that moment.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsActivity_MembersInjector implements MembersInjector<InstructionsActivity> {
  private final Provider<RxBusWrapper> dataManagerProvider;

  public InstructionsActivity_MembersInjector(Provider<RxBusWrapper> dataManagerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails later, in
    // injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(InstructionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = dataManagerProvider.get();
  }

  public static MembersInjector<InstructionsActivity> create(Provider<RxBusWrapper> dataManagerProvider) {
    return new InstructionsActivity_MembersInjector(dataManagerProvider);
  }
}
