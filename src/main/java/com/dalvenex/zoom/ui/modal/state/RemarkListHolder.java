package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Remark;

import d.a.a.d_2;

import java.util.List;

/**
 * Keeps the caller's list itself, so later changes to it show through getItems.
 */
public class RemarkListHolder {
    public static final d_2<RemarkListHolder> TYPE = d_2.a(RemarkListHolder.class).a();

    private final List<Remark> items;

    public RemarkListHolder(List<Remark> items) {
        this.items = items;
    }

    public List<Remark> getItems() {
        return items;
    }
}
