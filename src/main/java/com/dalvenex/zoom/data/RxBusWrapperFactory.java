/*
 * Creates a new RxBusWrapper around the provider's BusHelper on each get call. The assert rejects
 * a null provider only when assertions are enabled, and create is a static shortcut for the
 * constructor.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.helper.BusHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RxBusWrapperFactory implements Factory<RxBusWrapper> {
    private final Provider<BusHelper> busProvider;

    public RxBusWrapperFactory(Provider<BusHelper> busProvider) {
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public RxBusWrapper get() {
        return new RxBusWrapper(busProvider.get());
    }

    public static Factory<RxBusWrapper> create(Provider<BusHelper> busProvider) {
        return new RxBusWrapperFactory(busProvider);
    }
}
