/*
 * Declares a named tracking status with an id and timestamps, found inside each Tracking under
 * get_tracking_status, with typeAdapter returning the Gson adapter for it.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Tracking status model.
 */
public abstract class TrackingStatus implements Parcelable {
    public abstract long id();

    public abstract String name();

    @SerializedName(value = "created_at")
    public abstract Date createdAt();

    @SerializedName(value = "updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<TrackingStatus> typeAdapter(Gson gson) {
        return new AutoTrackingStatus.AutoTrackingStatusAdapter(gson);
    }
}
