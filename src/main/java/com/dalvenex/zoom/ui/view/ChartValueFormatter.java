package com.dalvenex.zoom.ui.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Holds no state, so one shared instance serves all callers; each call gives the
 * whole number, and zero unlabelled, as ChartView's left axis does.
 */
final class ChartValueFormatter implements IAxisValueFormatter {
   private static final ChartValueFormatter instance = new ChartValueFormatter();

   private ChartValueFormatter() {
   }

   public static IAxisValueFormatter getInstance() {
      return instance;
   }

   @Override
   public String getFormattedValue(float value, AxisBase axis) {
      return value == 0.0F ? "" : String.valueOf((int) value);
   }
}
