/*
 * Holds a single text value, created either from JSON or through the Builder by calling setText
 * and then build, and is Parcelable so it can be passed between Android components.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * builder() hands out PartnerValue.Builder. JSON reading uses the OrderBase.OrderTypeAdapter.
 */
public abstract class Remark implements Parcelable {

    public static abstract class Builder {
        public abstract Builder setText(String text);

        public abstract Remark build();
    }

    public abstract String text();

    public static Builder builder() {
        return new PartnerValue.Builder();
    }

    public static TypeAdapter<Remark> typeAdapter(Gson gson) {
        return new OrderBase.OrderTypeAdapter(gson);
    }
}
