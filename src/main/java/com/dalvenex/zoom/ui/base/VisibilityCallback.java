package com.dalvenex.zoom.ui.base;

/**
 * The emitted value is ignored. Any emission just calls onBecameVisible on the held fragment.
 */
final class VisibilityCallback implements rx.c.b_2 {

    private final VisibilityAwareFragment fragment;

    private VisibilityCallback(VisibilityAwareFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(VisibilityAwareFragment fragment) {
        return new VisibilityCallback(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onBecameVisible();
    }
}
