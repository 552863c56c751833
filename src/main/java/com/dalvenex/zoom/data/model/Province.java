/*
 * Defines a province as an int id, a name and created and updated Dates, with Gson mapping the
 * Dates from created_at and updated_at.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Province model.
 */
public abstract class Province implements Parcelable {

    public abstract int id();

    public abstract String name();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    /**
     * AutoProvince supplies the JSON adapter.
     */
    public static TypeAdapter<Province> typeAdapter(Gson gson) {
        return new AutoProvince.AutoProvinceAdapter(gson);
    }
}
