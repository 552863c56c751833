/*
 * Declares one tracking entry (its id, the TrackingStatus nested under get_tracking_status, and
 * creation and update dates) plus the Gson adapter factory; Booking holds a list of these.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Tracking model.
 */
public abstract class Tracking implements Parcelable {
    public abstract long id();

    @SerializedName(value = "get_tracking_status")
    public abstract TrackingStatus trackingStatus();

    @SerializedName(value = "created_at")
    public abstract Date createdAt();

    @SerializedName(value = "updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<Tracking> typeAdapter(Gson gson) {
        return new AutoTracking.AutoTrackingAdapter(gson);
    }
}
