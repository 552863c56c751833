/*
 * Declares a mobile number entry with an id, a number string, timestamps and an int default flag,
 * plus the Gson adapter hook.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Mobile model.
 */
public abstract class Mobile implements Parcelable {

    public abstract long id();

    public abstract String mobile();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("default_mobile")
    public abstract int defaultMobile();

    public boolean isDefault() {
        // True only when default_mobile is exactly 1, the same rule Email uses for its flag.
        return defaultMobile() == 1;
    }

    public static TypeAdapter<Mobile> typeAdapter(Gson gson) {
        return new MobileBase.MobileTypeAdapter(gson);
    }
}
