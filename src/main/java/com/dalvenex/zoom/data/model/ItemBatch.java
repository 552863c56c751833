/*
 * Abstract Parcelable grouping an id, two lists of DateEntry values, an item count and a flags
 * value. Gson conversion goes through PackageChart.PackageChartTypeAdapter.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ItemBatch implements Parcelable {

    public static TypeAdapter<ItemBatch> typeAdapter(Gson gson) {
        return new PackageChart.PackageChartTypeAdapter(gson);
    }

    public abstract long getId();
    public abstract List<DateEntry> getPrimaryEntries();
    public abstract List<DateEntry> getSecondaryEntries();
    public abstract int getItemCount();
    public abstract int getFlags();
}
