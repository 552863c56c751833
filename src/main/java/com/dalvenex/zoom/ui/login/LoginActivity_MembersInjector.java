/*
 * Sets the presenter field of a LoginActivity from the provider given at construction. A null
 * activity is refused with a NullPointerException before the provider is asked.
 */
package com.dalvenex.zoom.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
	private final Provider<LoginPresenter> presenterProvider;

	public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
		// Enforced only when Java assertions are enabled.
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
		return new LoginActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(LoginActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
