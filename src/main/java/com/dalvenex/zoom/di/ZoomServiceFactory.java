/*
 * Supplies the ZoomService by taking an OkHttpClient and a Gson from their providers and passing
 * both to NetworkModule.provideZoomService. Each get call asks both providers again and builds a
 * new Retrofit service. Whether the client and Gson are shared between calls is decided by those
 * providers, not here.
 */
package com.dalvenex.zoom.di;

import com.google.gson.Gson;
import com.dalvenex.zoom.data.remote.ZoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZoomServiceFactory implements Factory<ZoomService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ZoomServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ZoomService get() {
    return provideZoomService();
  }

  public ZoomService provideZoomService() {
    // The client is fetched before the Gson, in argument order. A null service throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        NetworkModule.provideZoomService(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZoomService> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ZoomServiceFactory(okHttpClientProvider, gsonProvider);
  }
}
