package com.dalvenex.zoom.ui.login;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Holds no state, so one shared instance serves every apply call.
 */
final class WalkthroughSetter implements ButterKnife.Setter {
	private static final WalkthroughSetter INSTANCE = new WalkthroughSetter();

	private WalkthroughSetter() {
		// Prevent initialization with "new" keyword from outside.
	}

	// Provides a way to access static instance from outside class.
	public static ButterKnife.Setter getInstance() {
		return INSTANCE;
	}

	@Override
	public void set(View view, Object value, int index) {
		// value must be an Integer or null. index is the view's position in the applied list.
		WalkthroughActivity.indicatorSelector.set(view, (Integer) value, index);
	}
}
