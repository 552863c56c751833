package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Forwards list item clicks to SelectActivity and returns the activity's boolean result unchanged.
 */
final class SelectActivityItemClickListener3 implements com.mikepenz.a.b_2.c_2 {
  private final SelectActivity activity;

  private SelectActivityItemClickListener3(SelectActivity activity) {
    this.activity = activity;
  }

  public static com.mikepenz.a.b_2.c_2 create(SelectActivity activity) {
    return new SelectActivityItemClickListener3(activity);
  }

  /**
   * The cast throws ClassCastException if the clicked item is not a SelectItem.
   */
  @Override
  public boolean a(View view, com.mikepenz.a.c_2 adapter, com.mikepenz.a.h item, int position) {
    return SelectActivity.access$1500(activity, view, adapter, (SelectItem) item, position);
  }
}
