package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.RxBusWrapper;

/**
 * Sets dataManager and presenter on a PackagesFragment. The null checks on the providers are Java
 * asserts, which run only when assertions are enabled.
 */
public final class PackagesFragmentInjector implements b.a_2<PackagesFragment> {
    private final javax.a.a_2<RxBusWrapper> dataManagerProvider;
    private final javax.a.a_2<PackagesPresenter> presenterProvider;

    public PackagesFragmentInjector(
            javax.a.a_2<RxBusWrapper> dataManagerProvider, javax.a.a_2<PackagesPresenter> presenterProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b.a_2<PackagesFragment> create(
            javax.a.a_2<RxBusWrapper> dataManagerProvider, javax.a.a_2<PackagesPresenter> presenterProvider) {
        return new PackagesFragmentInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void a(PackagesFragment instance) {
        // Rejects a null fragment before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.b();
        instance.presenter = presenterProvider.b();
    }
}
