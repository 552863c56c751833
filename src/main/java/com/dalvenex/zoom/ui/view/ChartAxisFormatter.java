package com.dalvenex.zoom.ui.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Holds no state, so one shared instance serves all callers; each call gives the
 * Roman numeral of the month index, as ChartView's x axis does.
 */
final class ChartAxisFormatter implements IAxisValueFormatter {
   private static final ChartAxisFormatter instance = new ChartAxisFormatter();

   private ChartAxisFormatter() {
   }

   public static IAxisValueFormatter getInstance() {
      return instance;
   }

   @Override
   public String getFormattedValue(float value, AxisBase axis) {
      return ChartView.romanNumerals[(int) value];
   }
}
