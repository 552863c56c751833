/*
 * Dagger members injector that fills an AddAddressActivity's presenter and dataManager fields from
 * two providers. Both providers are fixed at construction, and injectMembers asks each of them for
 * a value on every call, presenter first and dataManager second.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddAddressActivityInjector implements MembersInjector<AddAddressActivity> {

    private final Provider<AddAddressPresenter> presenterProvider;
    private final Provider<RxBusWrapper> dataProvider;

    public AddAddressActivityInjector(Provider<AddAddressPresenter> presenterProvider, Provider<RxBusWrapper> dataProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<AddAddressActivity> create(Provider<AddAddressPresenter> presenterProvider, Provider<RxBusWrapper> dataProvider) {
        return new AddAddressActivityInjector(presenterProvider, dataProvider);
    }

    @Override
    public void injectMembers(AddAddressActivity instance) {
        // A null target fails fast, before either provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.dataManager = dataProvider.get();
    }
}
