// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart 3.0.x; not served
// by any registry): the chart's legend, which this stand-in never draws.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
