/*
 * Implements Dagger's MembersInjector for PackagesFragment. create builds it from two providers,
 * and each injectMembers call takes one value from each provider and writes it straight into the
 * fragment's package-private fields. Whether a call yields a new or a shared instance depends on
 * the providers passed in.
 */
package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.RxBusWrapper;

/**
 * Sets eventBus and presenter on a PackagesFragment. The null checks on the providers are Java
 * asserts, which run only when assertions are enabled.
 */
public final class PackagesFragmentInjector implements dagger.MembersInjector<PackagesFragment> {
    /**
     * Supplies the RxBusWrapper written to the fragment's eventBus field.
     */
    private final javax.inject.Provider<RxBusWrapper> dataManagerProvider;
    private final javax.inject.Provider<PackagesPresenter> presenterProvider;

    public PackagesFragmentInjector(
            javax.inject.Provider<RxBusWrapper> dataManagerProvider, javax.inject.Provider<PackagesPresenter> presenterProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<PackagesFragment> create(
            javax.inject.Provider<RxBusWrapper> dataManagerProvider, javax.inject.Provider<PackagesPresenter> presenterProvider) {
        return new PackagesFragmentInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PackagesFragment instance) {
        // A null fragment is rejected with an explicit message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = dataManagerProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
