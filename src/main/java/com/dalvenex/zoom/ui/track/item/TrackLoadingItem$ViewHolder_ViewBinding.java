/*
 * ButterKnife binding for TrackLoadingItem.ViewHolder: the constructor finds the progress bar by
 * id and assigns it to the holder, and unbind nulls it once.
 */
package com.dalvenex.zoom.ui.track.item;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class TrackLoadingItem$ViewHolder_ViewBinding<T extends TrackLoadingItem.ViewHolder> implements Unbinder {
  protected T target;

  public TrackLoadingItem$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no progress_bar id or that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
