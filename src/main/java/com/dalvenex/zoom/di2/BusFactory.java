package com.dalvenex.zoom.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusFactory implements Factory<d.a.a.b_2> {
  /**
   * Holds no state, so one shared instance serves every caller; each get() still calls
   * NetworkModule.bus() again.
   */
  private static final BusFactory instance = new BusFactory();

  @Override
  public d.a.a.b_2 get() {
    return provideBus();
  }

  public d.a.a.b_2 provideBus() {
    return Preconditions.checkNotNull(
        NetworkModule.bus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<d.a.a.b_2> create() {
    return instance;
  }
}
