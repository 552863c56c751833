/*
 * Builds ForgotPasswordPresenter instances for injection. Each get call takes an AccountRepository
 * from the provider, constructs a new presenter with it, then runs the members injector on that
 * presenter before returning it.
 */
package com.dalvenex.zoom.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.dalvenex.zoom.data.AccountRepository;
import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
	private final MembersInjector<ForgotPasswordPresenter> membersInjector;

	private final Provider<AccountRepository> repositoryProvider;

	public ForgotPasswordPresenter_Factory(MembersInjector<ForgotPasswordPresenter> membersInjector, Provider<AccountRepository> repositoryProvider) {
		// These assertions run only when assertions are enabled, so a null argument may pass
		// unnoticed until get is called.
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (repositoryProvider != null);
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public ForgotPasswordPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new ForgotPasswordPresenter(repositoryProvider.get()));
	}

	public static Factory<ForgotPasswordPresenter> create(MembersInjector<ForgotPasswordPresenter> membersInjector, Provider<AccountRepository> repositoryProvider) {
		return new ForgotPasswordPresenter_Factory(membersInjector, repositoryProvider);
	}
}
