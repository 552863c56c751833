/*
 * Dagger factory that builds a new AddressPresenter on each get() from the repository the provider
 * returns, then runs the members injector over it before handing it out. Both dependencies are
 * fixed at construction.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AddressPresenterProvider implements Factory<AddressPresenter> {

    private final MembersInjector<AddressPresenter> membersInjector;
    private final Provider<AccountRepository> dataProvider;

    public AddressPresenterProvider(MembersInjector<AddressPresenter> membersInjector,
                                            Provider<AccountRepository> dataProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument is
        // accepted and fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public AddressPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new AddressPresenter(dataProvider.get()));
    }

    public static Factory<AddressPresenter> create(MembersInjector<AddressPresenter> membersInjector,
                                                        Provider<AccountRepository> dataProvider) {
        return new AddressPresenterProvider(membersInjector, dataProvider);
    }
}
