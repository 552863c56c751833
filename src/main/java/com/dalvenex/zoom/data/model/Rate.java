/*
 * Declares a rate as a code and a label string, with typeAdapter giving Gson its adapter.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Rate model.
 */
public abstract class Rate implements Parcelable {

    public abstract String code();

    public abstract String label();

    public static TypeAdapter<Rate> typeAdapter(Gson gson) {
        return new AutoCurrencyRate.AutoCurrencyRateAdapter(gson);
    }
}
