/*
 * Wraps an AppModule as a Dagger factory for the Application. Each get call asks the module again,
 * with no caching here. A null result throws NullPointerException with the message shown.
 */
package com.dalvenex.zoom.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    // The assert only runs when assertions are enabled, so otherwise a null module fails at the
    // first get call instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication();
  }

  public Application provideApplication() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
