/*
 * Acts as Dagger's members injector for FilterPackagesActivity, filling its dataManager field with
 * an RxBusWrapper from a single provider each time injectMembers runs.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterPackagesActivityMembersInjector
        implements MembersInjector<FilterPackagesActivity> {
    private final Provider<RxBusWrapper> dataManagerProvider;

    public FilterPackagesActivityMembersInjector(
            Provider<RxBusWrapper> dataManagerProvider) {
        // This assert is active only with assertions enabled; otherwise a null provider fails on
        // first injection.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FilterPackagesActivity> create(
            Provider<RxBusWrapper> dataManagerProvider) {
        return new FilterPackagesActivityMembersInjector(
                dataManagerProvider);
    }

    @Override
    public void injectMembers(FilterPackagesActivity instance) {
        // Rejects a null activity before any field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Here the RxBusWrapper goes into a field named dataManager, unlike the eventBus fields
        // filled elsewhere.
        instance.dataManager = dataManagerProvider.get();
    }
}
