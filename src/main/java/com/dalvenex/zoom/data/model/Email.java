/*
 * Declares an email entry whose default flag arrives as the int default_email, read as a boolean
 * by isDefault.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Email model.
 */
public abstract class Email implements Parcelable {

    public abstract long id();

    public abstract String email();

    @SerializedName("default_email")
    public abstract int defaultEmail();

    public boolean isDefault() {
        // Only the value 1 counts as default; 0, 2 or -1 all return false.
        return defaultEmail() == 1;
    }

    public static TypeAdapter<Email> typeAdapter(Gson gson) {
        return new EmailBase.EmailTypeAdapter(gson);
    }
}
