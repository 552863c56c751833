// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.0.x; not
// served by any registry): the chart's description text, which this stand-in never draws.
package com.github.mikephil.charting.components;

/**
 * No setText here, unlike the library.
 */
public class Description extends ComponentBase {
}
