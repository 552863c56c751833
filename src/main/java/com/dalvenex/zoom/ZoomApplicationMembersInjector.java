/*
 * Injector that fills ZoomApplication's userPreferenceStore from a Provider, which is why that
 * field is not private. create is a static shorthand for the constructor.
 */
package com.dalvenex.zoom;

import com.dalvenex.zoom.data.helper.UserPreferenceStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZoomApplicationMembersInjector implements MembersInjector<ZoomApplication> {
  private final Provider<UserPreferenceStore> userPreferenceStoreProvider;

  public ZoomApplicationMembersInjector(Provider<UserPreferenceStore> userPreferenceStoreProvider) {
    // This check runs only when assertions are enabled, so a null provider otherwise fails later
    // at get().
    assert userPreferenceStoreProvider != null;
    this.userPreferenceStoreProvider = userPreferenceStoreProvider;
  }

  public static MembersInjector<ZoomApplication> create(Provider<UserPreferenceStore> userPreferenceStoreProvider) {
      return new ZoomApplicationMembersInjector(userPreferenceStoreProvider);
  }

  @Override
  public void injectMembers(ZoomApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether instances are shared depends on the provider.
    instance.userPreferenceStore = userPreferenceStoreProvider.get();
  }
}
