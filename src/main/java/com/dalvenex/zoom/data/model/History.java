/*
 * Pairs the most recent package, read from the Lastpackage key, with the full list under package,
 * and exposes the Gson adapter for this abstract type.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * History model.
 */
public abstract class History implements Parcelable {

    @SerializedName("Lastpackage")
    public abstract PackageItem lastPackage();

    @SerializedName("package")
    public abstract List<PackageItem> packages();

    public static TypeAdapter<History> typeAdapter(Gson gson) {
        return new PackageListBase.PackageListTypeAdapter(gson);
    }
}
