/*
 * Ignores the emitted value and calls onBecameVisible on its fragment; VisibilityAwareFragment
 * subscribes it to the first visibility signal.
 */
package com.dalvenex.zoom.ui.base;

final class VisibilityCallback implements rx.functions.Action1 {

    private final VisibilityAwareFragment fragment;

    private VisibilityCallback(VisibilityAwareFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(VisibilityAwareFragment fragment) {
        return new VisibilityCallback(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onBecameVisible();
    }
}
