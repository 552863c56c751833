/*
 * Provides a single ButterKnife setter that styles nav menu views by comparing each view's id with
 * one selected id.
 */
package com.dalvenex.zoom.ui.main;

import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

// Highlights the nav menu whose id equals the given value and dims the others
final class NavMenuStateSetter implements ButterKnife.Setter<View, Integer> {

    private static final NavMenuStateSetter INSTANCE = new NavMenuStateSetter();

    public static ButterKnife.Setter<View, Integer> getInstance() {
        return INSTANCE;
    }

    private NavMenuStateSetter() {}

    @Override
    public void set(View view, Integer navMenuId, int index) {
        // navMenuId is a boxed Integer; comparing it with an int unboxes it, so the test is by
        // value, and a null value would throw NullPointerException.
        if (view.getId() == navMenuId) {
            view.setSelected(true);
            // Disabling the selected menu stops it taking further clicks, while the others are
            // re-enabled. Full or half alpha and the two colours show which menu is current.
            view.setEnabled(false);
            view.setAlpha(1f);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.nav_menu_selected));
        } else {
            view.setSelected(false);
            view.setEnabled(true);
            view.setAlpha(0.5f);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.nav_menu));
        }
    }
}
