/*
 * Dagger factory that builds a new UpdatePasswordPresenter on each get() from the repository the
 * provider returns, then runs the members injector over it before handing it out. Both
 * dependencies are fixed at construction.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UpdatePasswordPresenterProvider implements Factory<UpdatePasswordPresenter> {

    private final MembersInjector<UpdatePasswordPresenter> membersInjector;
    private final Provider<AccountRepository> dataProvider;

    public UpdatePasswordPresenterProvider(MembersInjector<UpdatePasswordPresenter> membersInjector,
                                            Provider<AccountRepository> dataProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument is
        // accepted and fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public UpdatePasswordPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new UpdatePasswordPresenter(dataProvider.get()));
    }

    public static Factory<UpdatePasswordPresenter> create(MembersInjector<UpdatePasswordPresenter> membersInjector,
                                                        Provider<AccountRepository> dataProvider) {
        return new UpdatePasswordPresenterProvider(membersInjector, dataProvider);
    }
}
