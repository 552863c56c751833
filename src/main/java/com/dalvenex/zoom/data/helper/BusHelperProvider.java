package com.dalvenex.zoom.data.helper;

import d.a.a.b_2;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusHelperProvider
        implements Factory<BusHelper> {
    private final Provider<b_2> busProvider;

    public BusHelperProvider(Provider<b_2> busProvider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider fails at the
        // first get().
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public BusHelper get() {
        // Builds a new BusHelper on every call. Nothing is cached here.
        return new BusHelper(busProvider.get());
    }

    public static Factory<BusHelper> create(Provider<b_2> busProvider) {
        return new BusHelperProvider(busProvider);
    }
}
