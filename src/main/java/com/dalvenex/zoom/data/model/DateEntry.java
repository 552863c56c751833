/*
 * Abstract Parcelable entry holding a raw date text and a day index, and turning that text into a
 * Date. Gson conversion goes through DailyCountBase.DailyCountTypeAdapter.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.Date;

public abstract class DateEntry implements Parcelable {

    /**
     * Parses the stored text with a four-digit year, two-digit month and two-digit day pattern on
     * every call, so the result is not cached.
     */
    public Date getDate() {
        return DateFormatter.parse(getDateText(), "yyyy-MM-dd");
    }

    public static TypeAdapter<DateEntry> typeAdapter(Gson gson) {
        return new DailyCountBase.DailyCountTypeAdapter(gson);
    }

    @SerializedName("date")
    public abstract String getDateText();
    public abstract int getDayIndex();
}
