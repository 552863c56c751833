/*
 * ButterKnife binding for TrackItem.ViewHolder: the constructor looks up the six card views by id
 * and assigns them to the holder's fields, and unbind nulls each of them and drops the target.
 */
package com.dalvenex.zoom.ui.track.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class TrackItem$ViewHolder_ViewBinding<T extends TrackItem.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs when ButterKnife.bind is called in the holder's constructor, so every field is set before
   * the first bindView.
   */
  public TrackItem$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of the wrong type, so a layout without
    // any of these six ids fails when the holder is created.
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textItem = Utils.findRequiredViewAsType(source, R.id.text_item, "field 'textItem'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.imageExpand = Utils.findRequiredViewAsType(source, R.id.image_expand, "field 'imageExpand'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textNumber = null;
    target.textStatus = null;
    target.textItem = null;
    target.textDate = null;
    target.imageIcon = null;
    target.imageExpand = null;

    // Dropping the reference lets the holder be collected even if this binding object is kept.
    this.target = null;
  }
}
