/*
 * Models a from/to date pair for Gson as two strings. Callers either set the strings directly or
 * pass Date objects to from and to, which format them first. builder() returns a
 * CountParam.CountParamBuilder.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson model for a date range, sent as query parameters (from_date, to_date). Its builder is the
 * CountParam builder.
 */
public abstract class CountParamBase {

    public static CountParamBaseBuilder builder() {
        return new CountParam.CountParamBuilder();
    }

    public static TypeAdapter<CountParamBase> typeAdapter(Gson gson) {
        return new DateRangeParamImpl.DateRangeParamTypeAdapter(gson);
    }

    @SerializedName("from_date") abstract public String getFromDate();

    @SerializedName("to_date") abstract public String getToDate();

    public static abstract class CountParamBaseBuilder {

        public abstract CountParamBaseBuilder setFromDate(String fromDate);

        public abstract CountParamBaseBuilder setToDate(String toDate);

        // Dates go out as yyyy-MM-dd, like the other filters.
        public CountParamBaseBuilder from(Date from) {
            // A new SimpleDateFormat is made on every call, so no formatter instance is shared
            // between calls. Locale.US fixes the digits whatever the device locale. The formatter
            // uses the default time zone, so a Date late in the evening in UTC can come out as the
            // next day where that zone is ahead of UTC.
            return setFromDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(from));
        }

        public CountParamBaseBuilder to(Date to) {
            // Uses the same pattern and locale as from, so both ends of the range are written the
            // same way.
            return setToDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(to));
        }

        public abstract CountParamBase build();
    }
}
