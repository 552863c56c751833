/*
 * Builds AddMobilePresenter instances for Dagger. Each get call takes an AccountRepository from
 * the provider, constructs a new presenter with it, and then runs the members injector on that
 * presenter before returning it.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AddMobilePresenterFactory implements Factory<AddMobilePresenter> {

    private final MembersInjector<AddMobilePresenter> presenterInjector;
    private final Provider<AccountRepository> apiServiceProvider;

    public AddMobilePresenterFactory(
            MembersInjector<AddMobilePresenter> presenterInjector,
            Provider<AccountRepository> apiServiceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null is stored here and
        // fails later, when get is called.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AddMobilePresenter get() {
        // Constructor injection happens before member injection, so fields filled by the injector
        // are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(presenterInjector, new AddMobilePresenter(apiServiceProvider.get()));
    }

    public static Factory<AddMobilePresenter> create(
            MembersInjector<AddMobilePresenter> presenterInjector,
            Provider<AccountRepository> apiServiceProvider) {
        return new AddMobilePresenterFactory(presenterInjector, apiServiceProvider);
    }
}
