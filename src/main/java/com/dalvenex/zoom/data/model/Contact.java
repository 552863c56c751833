/*
 * Declares the read-only contact person fields that Gson maps from the snake_case JSON keys named
 * in the annotations, and is Parcelable so instances can be passed between Android components.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Contact person model.
 */
public abstract class Contact implements Parcelable {

    public abstract String id();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("middle_name")
    public abstract String middleName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("email")
    public abstract String email();

    public static TypeAdapter<Contact> typeAdapter(Gson gson) {
        return new AutoContactPerson.AutoContactPersonAdapter(gson);
    }
}
