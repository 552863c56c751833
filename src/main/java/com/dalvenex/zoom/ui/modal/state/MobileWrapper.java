package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Mobile;

import d.a.a.d_2;

/**
 * Wraps one Mobile, set once in the constructor; no getter is defined.
 */
public class MobileWrapper {
    public static final d_2<MobileWrapper> TYPE = d_2.a(MobileWrapper.class).a();

    private final Mobile item;

    public MobileWrapper(Mobile item) {
        this.item = item;
    }
}
