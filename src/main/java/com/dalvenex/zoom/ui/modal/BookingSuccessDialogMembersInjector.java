/*
 * Acts as Dagger's members injector for BookingSuccessDialog, filling its eventBus field from a
 * single provider each time injectMembers runs.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingSuccessDialogMembersInjector
        implements MembersInjector<BookingSuccessDialog> {
    private final Provider<RxBusWrapper> dataManagerProvider;

    public BookingSuccessDialogMembersInjector(
            Provider<RxBusWrapper> dataManagerProvider) {
        // This assert is active only with assertions enabled; otherwise a null provider fails on
        // first injection.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<BookingSuccessDialog> create(
            Provider<RxBusWrapper> dataManagerProvider) {
        return new BookingSuccessDialogMembersInjector(
                dataManagerProvider);
    }

    @Override
    public void injectMembers(BookingSuccessDialog instance) {
        // Rejects a null dialog before any field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field write, so eventBus must remain accessible from this package.
        instance.eventBus = dataManagerProvider.get();
    }
}
