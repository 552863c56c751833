/*
 * Describes a package status record: its id, a nested DeliveryStatus read from
 * get_delivery_status, and creation and update timestamps, with typeAdapter returning the Gson
 * adapter for it.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Package Status model.
 */
public abstract class PackageStatus implements Parcelable {

    public abstract long id();

    @SerializedName("get_delivery_status")
    public abstract DeliveryStatus deliveryStatus();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("created_at")
    public abstract Date createdAt();

    public static TypeAdapter<PackageStatus> typeAdapter(Gson gson) {
        return new DeliveryBase.DeliveryTypeAdapter(gson);
    }
}
