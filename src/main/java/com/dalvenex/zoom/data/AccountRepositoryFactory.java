/*
 * Builds AccountRepository instances for Dagger from four providers, one per constructor argument.
 * The providers are stored at construction and queried only in get. Each get call therefore asks
 * every provider again and returns a new repository, and whether the dependencies are shared is up
 * to the providers.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.helper.BusHelper;
import com.dalvenex.zoom.data.helper.ModelSerializer;
import com.dalvenex.zoom.data.helper.UserPreferenceStore;
import com.dalvenex.zoom.data.remote.ZoomService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
    private final Provider<ZoomService> serviceProvider;

    private final Provider<ModelSerializer> helperProvider;

    private final Provider<BusHelper> busProvider;

    private final Provider<UserPreferenceStore> sessionStoreProvider;

    public AccountRepositoryFactory(Provider<ZoomService> serviceProvider, Provider<ModelSerializer> helperProvider, Provider<BusHelper> busProvider, Provider<UserPreferenceStore> sessionStoreProvider) {
        // Each assert rejects a null provider, but Java checks asserts only when assertions are
        // enabled. Without them, a null provider throws a NullPointerException later, inside get.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public AccountRepository get() {
        // The argument order matches the AccountRepository constructor: service, serializer, bus,
        // preference store.
        return new AccountRepository(serviceProvider.get(), helperProvider.get(), busProvider.get(), sessionStoreProvider.get());
    }

    public static Factory<AccountRepository> create(Provider<ZoomService> serviceProvider, Provider<ModelSerializer> helperProvider, Provider<BusHelper> busProvider, Provider<UserPreferenceStore> sessionStoreProvider) {
        return new AccountRepositoryFactory(serviceProvider, helperProvider, busProvider, sessionStoreProvider);
    }
}
