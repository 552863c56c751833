/*
 * ButterKnife binding for TrackHistoryItem.ViewHolder: the constructor finds the date, status and
 * icon views in the row and stores them in the holder's fields, and unbind sets those fields back
 * to null.
 */
package com.dalvenex.zoom.ui.track.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class TrackHistoryItem$ViewHolder_ViewBinding<T extends TrackHistoryItem.ViewHolder> implements Unbinder {
  protected T target;

  public TrackHistoryItem$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textDate = null;
    target.textStatus = null;
    target.imageIcon = null;

    this.target = null;
  }
}
