/*
 * Fills the eventBus field of a PartnerActivity from a provider given at construction. Each
 * injectMembers call asks the provider again, so whether activities share one instance depends
 * only on the provider.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.RxBusWrapper;

public final class PartnerActivityMembersInjector implements dagger.MembersInjector<PartnerActivity> {
  private final javax.inject.Provider<RxBusWrapper> dataManager;

  public PartnerActivityMembersInjector(javax.inject.Provider<RxBusWrapper> dataManagerProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
  }

  public static dagger.MembersInjector<PartnerActivity> create(javax.inject.Provider<RxBusWrapper> dataManagerProvider) {
    return new PartnerActivityMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PartnerActivity instance) {
    // Null is rejected before the provider is queried. Each injection overwrites any earlier
    // eventBus.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = this.dataManager.get();
  }
}
