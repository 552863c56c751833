/*
 * Dagger factory that builds a new AddAddressPresenter on each get() from the repository the
 * provider returns, then runs the members injector over it before handing it out. Both
 * dependencies are fixed at construction.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AddAddressPresenterProvider implements Factory<AddAddressPresenter> {

    private final MembersInjector<AddAddressPresenter> membersInjector;
    private final Provider<AccountRepository> dataProvider;

    public AddAddressPresenterProvider(MembersInjector<AddAddressPresenter> membersInjector,
                                            Provider<AccountRepository> dataProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument is
        // accepted and fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public AddAddressPresenter get() {
        // Constructor injection comes first and member injection second.
        return MembersInjectors.injectMembers(
                membersInjector, new AddAddressPresenter(dataProvider.get()));
    }

    public static Factory<AddAddressPresenter> create(MembersInjector<AddAddressPresenter> membersInjector,
                                                        Provider<AccountRepository> dataProvider) {
        return new AddAddressPresenterProvider(membersInjector, dataProvider);
    }
}
