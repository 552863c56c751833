/*
 * Dagger factory that creates a new UserPreferenceStore per get, pairing the RxSharedPreferences
 * and ModelSerializer fetched from its two providers at that call.
 */
package com.dalvenex.zoom.data.helper;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceStoreProvider
        implements Factory<UserPreferenceStore> {
    private final Provider<RxSharedPreferences> preferencesProvider;
    private final Provider<ModelSerializer> serializerProvider;

    public UserPreferenceStoreProvider(Provider<RxSharedPreferences> preferencesProvider,
                                       Provider<ModelSerializer> serializerProvider) {
        // These null checks fire only when assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException inside get.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert serializerProvider != null;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public UserPreferenceStore get() {
        // Both providers are asked on every call, so whether stores share a serializer depends on
        // how those providers are scoped.
        return new UserPreferenceStore(preferencesProvider.get(), serializerProvider.get());
    }

    public static Factory<UserPreferenceStore> create(Provider<RxSharedPreferences> preferencesProvider,
                                                      Provider<ModelSerializer> serializerProvider) {
        return new UserPreferenceStoreProvider(preferencesProvider, serializerProvider);
    }
}
