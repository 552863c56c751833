package com.dalvenex.zoom.ui.view;

import com.github.mikephil.charting.c.a_2;
import com.github.mikephil.charting.e.d_2;

/**
 * Holds no state, so one shared instance serves all callers; each call defers to
 * ChartView.access$800.
 */
final class ChartAxisFormatter implements d_2 {
   private static final ChartAxisFormatter instance = new ChartAxisFormatter();

   private ChartAxisFormatter() {
   }

   public static d_2 getInstance() {
      return instance;
   }

   @Override
   public String a(float value, a_2 axis) {
      return ChartView.access$800(value, axis);
   }
}
