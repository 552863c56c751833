/*
 * Supplies the application as a Context, read from AppModule.provideApplicationContext on every
 * get call. A null from the module throws NullPointerException.
 */
package com.dalvenex.zoom.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    // Only checked with assertions enabled; otherwise a null module surfaces at the first get
    // call.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
