package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * Holds no state of its own, just the class-level TYPE constant.
 */
public class Sentinel {
    public static final d_2<Sentinel> TYPE = d_2.a(Sentinel.class).a();
}
