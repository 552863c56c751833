/*
 * Dagger members injector that fills SplashActivity's dataManager field by asking its provider
 * once per injectMembers call.
 */
package com.dalvenex.zoom.ui.splash;

import dagger.MembersInjector;

import com.dalvenex.zoom.data.AccountRepository;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AccountRepository> dataManagerProvider;

  public SplashActivity_MembersInjector(Provider<AccountRepository> dataManagerProvider) {  
    // The assert only runs when JVM assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AccountRepository> dataManagerProvider) {  
    return new SplashActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    // A null target is rejected with an exception instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
