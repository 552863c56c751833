/*
 * Builds BankPresenter instances for dependency injection. Each get or createPresenter call
 * constructs a new presenter around a freshly requested AccountRepository, then runs the members
 * injector over it before returning it.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    private final MembersInjector<BankPresenter> presenterLazy;
    private final Provider<AccountRepository> dataProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public PresenterFactory(MembersInjector<BankPresenter> presenterLazy,
                            Provider<AccountRepository> dataProvider) {
        // These null checks only run when assertions are enabled.
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public BankPresenter createPresenter() {
        // injectMembers applies field and method injection to the new presenter and returns that
        // same instance.
        return MembersInjectors.injectMembers(
                presenterLazy, new BankPresenter(dataProvider.get()));
    }

    public static Factory<BankPresenter> create(
            MembersInjector<BankPresenter> presenterLazy,
            Provider<AccountRepository> dataProvider) {
        return new PresenterFactory(presenterLazy, dataProvider);
    }
}
