/*
 * Dagger factory that builds a new BusHelper on each get, wrapping whatever Bus busProvider
 * returns at that call; the null check runs only with assertions enabled.
 */
package com.dalvenex.zoom.data.helper;

import net.jokubasdargis.rxbus.Bus;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusHelperProvider
        implements Factory<BusHelper> {
    private final Provider<Bus> busProvider;

    public BusHelperProvider(Provider<Bus> busProvider) {
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public BusHelper get() {
        return new BusHelper(busProvider.get());
    }

    public static Factory<BusHelper> create(Provider<Bus> busProvider) {
        return new BusHelperProvider(busProvider);
    }
}
