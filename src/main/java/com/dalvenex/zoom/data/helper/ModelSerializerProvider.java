/*
 * Dagger factory giving a new ModelSerializer per get, built on the Gson that gsonProvider
 * returns; the constructor's null check applies only when assertions are enabled.
 */
package com.dalvenex.zoom.data.helper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelSerializerProvider
        implements Factory<ModelSerializer> {
    private final Provider<Gson> gsonProvider;

    public ModelSerializerProvider(Provider<Gson> gsonProvider) {
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ModelSerializer get() {
        return new ModelSerializer(gsonProvider.get());
    }

    public static Factory<ModelSerializer> create(Provider<Gson> gsonProvider) {
        return new ModelSerializerProvider(gsonProvider);
    }
}
