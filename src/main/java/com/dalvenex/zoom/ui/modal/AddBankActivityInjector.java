/*
 * Dagger members injector that fills an AddBankActivity's presenter and dataManager fields from
 * two providers. Both providers are fixed at construction, and injectMembers asks each of them for
 * a value on every call, presenter first and dataManager second.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.RxBusWrapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddBankActivityInjector implements MembersInjector<AddBankActivity> {

    private final Provider<BankPresenter> presenterProvider;
    private final Provider<RxBusWrapper> dataProvider;

    public AddBankActivityInjector(Provider<BankPresenter> presenterProvider,
                                   Provider<RxBusWrapper> dataProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider is
        // accepted and fails later, at injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<AddBankActivity> create(Provider<BankPresenter> presenterProvider,
                                              Provider<RxBusWrapper> dataProvider) {
        return new AddBankActivityInjector(presenterProvider, dataProvider);
    }

    @Override
    public void injectMembers(AddBankActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.dataManager = dataProvider.get();
    }
}
