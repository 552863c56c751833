/*
 * Dagger members injector that fills an UpdatePasswordDialog's presenter and dataManager fields
 * from two providers. Both providers are fixed at construction, and injectMembers asks each of
 * them for a value on every call, presenter first and dataManager second.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePasswordDialogInjector implements MembersInjector<UpdatePasswordDialog> {

    private final Provider<UpdatePasswordPresenter> presenterProvider;
    private final Provider<RxBusWrapper> dataProvider;

    public UpdatePasswordDialogInjector(Provider<UpdatePasswordPresenter> presenterProvider, Provider<RxBusWrapper> dataProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider is
        // accepted and fails later, at injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<UpdatePasswordDialog> create(Provider<UpdatePasswordPresenter> presenterProvider, Provider<RxBusWrapper> dataProvider) {
        return new UpdatePasswordDialogInjector(presenterProvider, dataProvider);
    }

    @Override
    public void injectMembers(UpdatePasswordDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.dataManager = dataProvider.get();
    }
}
