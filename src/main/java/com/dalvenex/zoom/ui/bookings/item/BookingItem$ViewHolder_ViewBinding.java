/*
 * Connects a BookingItem.ViewHolder to its row views and later detaches it. The constructor looks
 * up six views in the row by id and stores each in the holder's matching field. unbind sets those
 * fields and the stored holder back to null, so the views are no longer reached through this
 * binding.
 */
package com.dalvenex.zoom.ui.bookings.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class BookingItem$ViewHolder_ViewBinding<T extends BookingItem.ViewHolder> implements Unbinder {
  protected T target;

  public BookingItem$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field name, which ButterKnife puts in its error when the id is
    // missing from the layout or the view has another type.
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textNumber = null;
    target.textStatus = null;
    target.textAddress = null;
    target.textDate = null;
    target.imageStatus = null;
    target.buttonCancel = null;

    this.target = null;
  }
}
