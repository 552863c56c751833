/*
 * Supplies NetworkModule's Gson through one shared factory instance. Nothing is cached, so each
 * get call builds a new Gson with the same date format and adapter factory.
 */
package com.dalvenex.zoom.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private static final GsonFactory instance = new GsonFactory();

  @Override
  public Gson get() {
    return provideGson();
  }

  public Gson provideGson() {
    return Preconditions.checkNotNull(
        NetworkModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return instance;
  }
}
