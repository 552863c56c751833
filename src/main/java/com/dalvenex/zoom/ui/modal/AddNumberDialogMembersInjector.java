/*
 * Acts as Dagger's members injector for AddNumberDialog, filling its presenter and eventBus fields
 * from two providers. Every injectMembers call asks both providers again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddNumberDialogMembersInjector implements MembersInjector<AddNumberDialog> {
    private final Provider<AddMobilePresenter> presenterProvider;
    private final Provider<RxBusWrapper> dataManagerProvider;

    public AddNumberDialogMembersInjector(
            Provider<AddMobilePresenter> presenterProvider,
            Provider<RxBusWrapper> dataManagerProvider) {
        // These asserts are active only when assertions are enabled; otherwise a null provider is
        // stored and fails on first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<AddNumberDialog> create(
            Provider<AddMobilePresenter> presenterProvider,
            Provider<RxBusWrapper> dataManagerProvider) {
        return new AddNumberDialogMembersInjector(
                presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(AddNumberDialog instance) {
        // A null dialog is rejected at once with a clear message rather than failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so presenter and eventBus must remain accessible from
        // this package.
        instance.presenter = presenterProvider.get();
        instance.eventBus = dataManagerProvider.get();
    }
}
