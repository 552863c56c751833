/*
 * Carries a list of Remark objects over the rx bus under the TYPE queue. It keeps the given list
 * reference without copying it.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Remark;

import net.jokubasdargis.rxbus.Queue;

import java.util.List;

public class RemarkListHolder {
    public static final Queue<RemarkListHolder> TYPE = Queue.of(RemarkListHolder.class).build();

    private final List<Remark> items;

    public RemarkListHolder(List<Remark> items) {
        this.items = items;
    }

    public List<Remark> getItems() {
        return items;
    }
}
