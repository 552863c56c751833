/*
 * Supplies the event bus through one shared factory instance. Each get call runs
 * NetworkModule.bus() again, with no caching here, and a null result throws NullPointerException.
 */
package com.dalvenex.zoom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusFactory implements Factory<net.jokubasdargis.rxbus.Bus> {
  private static final BusFactory instance = new BusFactory();

  @Override
  public net.jokubasdargis.rxbus.Bus get() {
    return provideBus();
  }

  public net.jokubasdargis.rxbus.Bus provideBus() {
    return Preconditions.checkNotNull(
        NetworkModule.bus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<net.jokubasdargis.rxbus.Bus> create() {
    return instance;
  }
}
