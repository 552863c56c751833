package com.dalvenex.zoom.ui.view;

import android.view.View;

/**
 * Asks the layout it was created for to refresh when it is clicked in the error, empty or other
 * non-content state, as the layout's own click listener does.
 */
final class AutoStateClickListener implements View.OnClickListener {
   private final AutoStateLayout layout;

   private AutoStateClickListener(AutoStateLayout layout) {
      this.layout = layout;
   }

   public static View.OnClickListener create(AutoStateLayout layout) {
      return new AutoStateClickListener(layout);
   }

   @Override
   public void onClick(View view) {
      if ((layout.state == 3 || layout.state == 2 || layout.state == 4) && layout.refreshListener != null) {
         layout.refreshListener.onRefresh();
      }
   }
}
