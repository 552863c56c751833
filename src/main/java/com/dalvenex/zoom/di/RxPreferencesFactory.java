/*
 * Builds an RxSharedPreferences wrapper on each request by passing the context from the injected
 * provider to NetworkModule.provideRxPreferences, and throws NullPointerException if that returns
 * null.
 */
package com.dalvenex.zoom.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPreferencesFactory implements Factory<com.f2prateek.rx.preferences.RxSharedPreferences> {
  /**
   * The provider is kept instead of a Context, so no context is needed until the first get().
   */
  private final Provider<Context> contextProvider;

  public RxPreferencesFactory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.f2prateek.rx.preferences.RxSharedPreferences get() {
    return provideRxPreferences();
  }

  /**
   * Each get() reads the context provider again and wraps the same preference file from
   * NetworkModule.
   */
  public com.f2prateek.rx.preferences.RxSharedPreferences provideRxPreferences() {
    return Preconditions.checkNotNull(
        NetworkModule.provideRxPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.f2prateek.rx.preferences.RxSharedPreferences> create(Provider<Context> contextProvider) {
    // Each call makes a new factory, unlike the single shared instances used for Gson and the bus.
    return new RxPreferencesFactory(contextProvider);
  }
}
