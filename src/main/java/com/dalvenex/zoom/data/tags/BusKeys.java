package com.dalvenex.zoom.data.tags;

import d.a.a.d_2;

/**
 * Holds one shared key object as a constant, so every caller that names BusKeys.busKey refers to
 * the same instance.
 */
public class BusKeys {
    public static final d_2<BusKeys> busKey = d_2.a(BusKeys.class).a();
}
