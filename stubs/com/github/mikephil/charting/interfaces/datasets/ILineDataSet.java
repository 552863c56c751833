// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (MPAndroidChart 3.0.x;
// not served by any registry). The library spreads these over IDataSet, ILineRadarDataSet and
// ILineDataSet; the stand-in keeps the ones LineChart draws from in one interface.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    /**
     * In dp here, for LineChart to scale; the library's getters give pixels.
     */
    float getLineWidth();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor(int index);

    int getCircleHoleColor();

    boolean isDrawValuesEnabled();
}
