/*
 * Abstract Parcelable record holding an int id, a name, and creation and update timestamps under
 * the JSON keys created_at and updated_at. Gson conversion goes through CityBase.CityTypeAdapter.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class TimestampedName implements Parcelable {

    public static TypeAdapter<TimestampedName> typeAdapter(Gson gson) {
        return new CityBase.CityTypeAdapter(gson);
    }

    public abstract int getId();

    public abstract String getName();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();
}
