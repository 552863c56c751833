/*
 * Fills the presenter field of a ForgotPasswordActivity from a provider, so the activity receives
 * a presenter without constructing one itself.
 */
package com.dalvenex.zoom.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements
		MembersInjector<ForgotPasswordActivity> {
	private final Provider<ForgotPasswordPresenter> presenterProvider;

	public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
		// Checked only when Java assertions are enabled; otherwise a null provider fails later, at
		// the get call inside injectMembers.
		assert (presenterProvider != null);
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordPresenter> presenterProvider) {
		return new ForgotPasswordActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ForgotPasswordActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}
}
