/*
 * Stateless RxJava predicate shared as a single instance. It casts each item to PartnerItem and
 * returns PartnerActivity.hasText, keeping only rows whose text is non-empty.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.item.PartnerItem;

final class PartnerNameFilter implements rx.functions.Func1 {

    private static final PartnerNameFilter INSTANCE = new PartnerNameFilter();

    private PartnerNameFilter() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return PartnerActivity.hasText((PartnerItem) object);
    }
}
