/*
 * Binds the welcome screen's two buttons to WelcomeActivity click handlers and later undoes that
 * binding. The constructor looks up each button, keeps a reference to it and installs a debounced
 * listener. unbind clears both listeners and references, then the target.
 */
package com.dalvenex.zoom.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
	protected T target;

	private View loginButton;

	private View registerButton;

	public WelcomeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from source, and its message names the bound
		// method.
		view = Utils.findRequiredView(source, R.id.button_login, "method 'onClickLogin'");
		loginButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickLogin();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_register, "method 'onClickRegister'");
		registerButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickRegister();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind call finds the target null and throws, so unbinding happens at most
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		loginButton.setOnClickListener(null);
		loginButton = null;
		registerButton.setOnClickListener(null);
		registerButton = null;

		this.target = null;
	}
}
