package com.dalvenex.zoom.ui.view;

import android.view.View;

/**
 * Forwards every click to AutoStateLayout.access$800 with the layout it was created for and the
 * clicked view.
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
      AutoStateLayout.access$800(this.layout, view);
   }
}
