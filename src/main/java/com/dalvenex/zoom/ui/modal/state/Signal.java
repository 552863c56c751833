package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * Empty type whose only member is the static TYPE constant.
 */
public class Signal {
    public static final d_2<Signal> TYPE = d_2.a(Signal.class).a();
}
