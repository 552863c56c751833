/*
 * Links a package id to its package details under get_package and its delivery status under
 * get_delivery_status; typeAdapter supplies the Gson adapter for this type.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Package item model.
 */
public abstract class PackageItem implements Parcelable {

    public abstract long id();

    @SerializedName("get_package")
    public abstract PackageDetails packageDetails();

    @SerializedName("get_delivery_status")
    public abstract DeliveryStatus deliveryStatus();

    public static TypeAdapter<PackageItem> typeAdapter(Gson gson) {
        return new TrackingBase.TrackingTypeAdapter(gson);
    }
}
