/*
 * Acts as Dagger's members injector for FilterBookingsActivity, filling its eventBus field from a
 * single provider each time injectMembers runs.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterBookingsActivityMembersInjector
        implements MembersInjector<FilterBookingsActivity> {
    private final Provider<RxBusWrapper> dataManagerProvider;

    public FilterBookingsActivityMembersInjector(
            Provider<RxBusWrapper> dataManagerProvider) {
        // This assert is active only with assertions enabled; otherwise a null provider fails on
        // first injection.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FilterBookingsActivity> create(
            Provider<RxBusWrapper> dataManagerProvider) {
        return new FilterBookingsActivityMembersInjector(
                dataManagerProvider);
    }

    @Override
    public void injectMembers(FilterBookingsActivity instance) {
        // Rejects a null activity before any field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field write, so eventBus must remain accessible from this package.
        instance.eventBus = dataManagerProvider.get();
    }
}
