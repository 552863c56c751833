/*
 * Declares a package's sender and receiver details, its status and its rate object, all mapped
 * from the JSON keys in the annotations, and derives two display strings from the receiver fields.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Package details model.
 */
public abstract class PackageDetails implements Parcelable {

    public abstract long id();

    @SerializedName("sender_id")
    public abstract String senderId();

    @SerializedName("tracking_number")
    public abstract String trackingNumber();

    @SerializedName("reciever_first_name")
    public abstract String receiverFirstName();

    @SerializedName("reciever_last_name")
    public abstract String receiverLastName();

    @SerializedName("sender_first_name")
    public abstract String senderFirstName();

    @SerializedName("sender_last_name")
    public abstract String senderLastName();

    @SerializedName("sender_address")
    public abstract String senderAddress();

    @SerializedName("reciever_address")
    public abstract String receiverAddress();

    @SerializedName("sender_barangay")
    public abstract String senderBarangay();

    @SerializedName("sender_city")
    public abstract String senderCity();

    @SerializedName("sender_landmarks")
    public abstract String senderLandmarks();

    @SerializedName("get_package_status")
    public abstract PackageStatus packageStatus();

    @SerializedName("get_rates")
    public abstract Rate rates();

    public String getReceiverName() {
        // Joins first and last name with one space through TextUtils.join: parts "A" and "B" give
        // "A B". Nothing is trimmed, so an empty last name leaves a trailing space.
        return TextUtils.join(" ", Arrays.asList(receiverFirstName(), receiverLastName()));
    }

    public String getReceiverAddressLine() {
        // Wraps the single address in a list and joins it, so the result is the address as a
        // string with no separator added.
        return TextUtils.join(" ", Arrays.asList(receiverAddress()));
    }

    public static TypeAdapter<PackageDetails> typeAdapter(Gson gson) {
        return new PackageBase.PackageTypeAdapter(gson);
    }
}
