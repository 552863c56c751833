package com.dalvenex.zoom.ui.base;

/**
 * Stateless, so one instance serves every caller. The unchecked casts require an rx.d_2 input.
 */
final class LifecycleFunction implements rx.d_2.c_2 {

    private static final LifecycleFunction INSTANCE = new LifecycleFunction();

    private LifecycleFunction() {}

    public static rx.d_2.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((rx.d_2) o)
                .b(rx.g.a_2.c())
                .a(rx.a.b.a_2.a());
    }
}
