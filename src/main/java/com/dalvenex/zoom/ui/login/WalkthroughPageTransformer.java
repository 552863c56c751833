package com.dalvenex.zoom.ui.login;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Holds no state, so one shared instance serves every pager.
 */
final class WalkthroughPageTransformer implements ViewPager.PageTransformer {
	private static final WalkthroughPageTransformer INSTANCE = new WalkthroughPageTransformer();

	private WalkthroughPageTransformer() {
		// Prevent initialization with "new" keyword from outside.
	}

	// Provides a way to access static instance from outside class.
	public static ViewPager.PageTransformer getInstance() {
		return INSTANCE;
	}

	@Override
	public void transformPage(View view, float position) {
		// position is 0 for the centred page and ±1 for one page away.
		if (position <= -1.0F || position >= 1.0F) {
			view.setAlpha(0.0F);
		} else if (position == 0.0F) {
			view.setAlpha(1.0F);
		} else {
			view.setAlpha(1.0F - Math.abs(position));
		}
	}
}
