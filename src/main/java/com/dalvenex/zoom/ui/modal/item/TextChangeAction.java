/*
 * Rx callback that converts each emitted CharSequence to a String and stores it directly in the
 * PartnerItem's text field.
 */
package com.dalvenex.zoom.ui.modal.item;

import rx.functions.Action1;

final class TextChangeAction implements Action1 {
    private final PartnerItem item;

    private TextChangeAction(PartnerItem item) {
        this.item = item;
    }

    public static Action1 create(PartnerItem item) {
        return new TextChangeAction(item);
    }

    @Override public void call(Object o) {
        item.text = ((CharSequence) o).toString();
    }
}
