/*
 * Supplies RegisterPresenter instances. Every get call takes a repository from its provider,
 * constructs a new presenter, and passes it through the members injector before returning it.
 */
package com.dalvenex.zoom.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.dalvenex.zoom.data.AccountRepository;
import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
	private final MembersInjector<RegisterPresenter> membersInjector;

	private final Provider<AccountRepository> repositoryProvider;

	public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<AccountRepository> repositoryProvider) {
		// These checks run only when assertions are enabled, so without them a null provider or
		// injector surfaces later, at get.
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (repositoryProvider != null);
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public RegisterPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(repositoryProvider.get()));
	}

	public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<AccountRepository> repositoryProvider) {
		return new RegisterPresenter_Factory(membersInjector, repositoryProvider);
	}
}
