/*
 * Creates LoginPresenter instances on request. get pulls an AccountRepository from its provider,
 * builds a new presenter around it, and runs the members injector on that presenter before handing
 * it out.
 */
package com.dalvenex.zoom.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.dalvenex.zoom.data.AccountRepository;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
	private final MembersInjector<LoginPresenter> membersInjector;

	private final Provider<AccountRepository> repositoryProvider;

	public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<AccountRepository> repositoryProvider) {
		// Null arguments are caught here only when assertions are enabled; otherwise the failure
		// appears on the first get call.
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (repositoryProvider != null);
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public LoginPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(repositoryProvider.get()));
	}

	public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<AccountRepository> repositoryProvider) {
		return new LoginPresenter_Factory(membersInjector, repositoryProvider);
	}
}
