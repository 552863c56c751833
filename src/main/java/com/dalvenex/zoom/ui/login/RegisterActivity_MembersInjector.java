/*
 * Fills the presenter field of a RegisterActivity from a provider. Injecting into null throws a
 * NullPointerException instead of reaching the provider.
 */
package com.dalvenex.zoom.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
	private final Provider<RegisterPresenter> presenterProvider;

	public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
		// Active only when Java assertions are enabled; otherwise a null provider fails at the
		// first injectMembers call.
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenterProvider) {
		return new RegisterActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(RegisterActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
