package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Mobile;

import d.a.a.d_2;

/**
 * Wraps one Mobile, fixed at construction; no getter is defined.
 */
public class MobileHolder {
    public static final d_2<MobileHolder> TYPE = d_2.a(MobileHolder.class).a();

    private final Mobile item;

    public MobileHolder(Mobile mobile) {
        this.item = mobile;
    }
}
