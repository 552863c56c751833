package com.dalvenex.zoom.di;

import android.app.Application;
import android.content.Context;

/**
 * A module for Android-specific dependencies which require a
 * {@link Context} or {@link Application} to create.
 */
public class AppModule {
  protected final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  /** Expose the application as a context. */
  Context provideApplicationContext() {
    // The context handed out is the application itself, not an activity, so long-lived holders
    // keep no screen alive.
    return this.application;
  }

  /** Expose the application to dependents. */
  Application provideApplication() {
    return application;
  }
}
