/*
 * Supplies an OkHttpClient by taking a Context from the injected provider and passing it to
 * NetworkModule.provideOkHttpClient. Nothing is cached here, so each get call fetches a Context
 * and builds a new client with its own cookie jar. A null client throws NullPointerException.
 */
package com.dalvenex.zoom.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNull(
        NetworkModule.provideOkHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<Context> contextProvider) {
    return new OkHttpClientFactory(contextProvider);
  }
}
