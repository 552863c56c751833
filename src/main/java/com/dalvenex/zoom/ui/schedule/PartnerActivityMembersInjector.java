package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.RxBusWrapper;

public final class PartnerActivityMembersInjector implements b.a_2<PartnerActivity> {
  private final javax.a.a_2<RxBusWrapper> dataManager;

  public PartnerActivityMembersInjector(javax.a.a_2<RxBusWrapper> dataManagerProvider) {
    // This check runs only when assertions are enabled. Without them, a null provider fails later,
    // at injection time.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
  }

  public static b.a_2<PartnerActivity> create(javax.a.a_2<RxBusWrapper> dataManagerProvider) {
    return new PartnerActivityMembersInjector(dataManagerProvider);
  }

  @Override
  public void a(PartnerActivity instance) {
    // Null is rejected before the provider is queried. Each injection overwrites any earlier
    // dataManager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = this.dataManager.b();
  }
}
