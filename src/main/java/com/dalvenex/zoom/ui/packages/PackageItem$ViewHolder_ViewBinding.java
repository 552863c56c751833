/*
 * Connects a PackageItem.ViewHolder to its five text views. The constructor finds each id in the
 * source view and stores it in the matching holder field, using the same ids as the holder's
 * @BindView fields, and throws if a view is missing or of the wrong type. unbind nulls those
 * fields again.
 */
package com.dalvenex.zoom.ui.packages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class PackageItem$ViewHolder_ViewBinding<T extends PackageItem.ViewHolder> implements Unbinder {
  protected T target;

  public PackageItem$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textNumber = null;
    target.textStatus = null;
    target.textAddress = null;
    target.textName = null;
    target.textPrice = null;

    this.target = null;
  }
}
