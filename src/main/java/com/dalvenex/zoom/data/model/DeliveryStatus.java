/*
 * Declares the fields of a delivery status (id, name, icon string and two timestamps) mapped from
 * JSON by the annotated key names, with typeAdapter giving Gson the adapter that reads and writes
 * this abstract type.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Delivery status model.
 */
public abstract class DeliveryStatus implements Parcelable {

    public abstract long id();

    @SerializedName("delivery_name")
    public abstract String deliveryName();

    @SerializedName("icon")
    public abstract String icon();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("created_at")
    public abstract Date createdAt();

    public static TypeAdapter<DeliveryStatus> typeAdapter(Gson gson) {
        return new DeliveryStatusBase.DeliveryStatusTypeAdapter(gson);
    }
}
