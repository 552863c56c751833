package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * No fields; only the TYPE constant built from this class.
 */
public class Flag {
    public static final d_2<Flag> TYPE = d_2.a(Flag.class).a();
}
