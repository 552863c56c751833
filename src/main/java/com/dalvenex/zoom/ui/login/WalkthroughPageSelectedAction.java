/*
 * Updates the walkthrough indicators for each emitted Integer: ButterKnife.apply calls
 * indicatorSelector on every view in the activity's mViewIndicators list, passing that value and
 * the view's index.
 */
package com.dalvenex.zoom.ui.login;

import rx.functions.Action1;
import butterknife.ButterKnife;

final class WalkthroughPageSelectedAction implements Action1 {
	private final WalkthroughActivity activity;

	private WalkthroughPageSelectedAction(WalkthroughActivity activity) {
		this.activity = activity;
	}

	public static Action1 create(WalkthroughActivity activity) {
		return new WalkthroughPageSelectedAction(activity);
	}

	@Override
	public void call(Object o) {
		ButterKnife.apply(activity.mViewIndicators, WalkthroughActivity.indicatorSelector, (Integer) o);
	}
}
