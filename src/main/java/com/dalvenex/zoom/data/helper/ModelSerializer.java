/*
 * Converts a UserProfile to and from JSON and flattens four request parameter types into string
 * maps. All of this uses the one injected Gson, so its configuration decides the field names.
 */
package com.dalvenex.zoom.data.helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.data.remote.model.CountParamBase;
import com.dalvenex.zoom.data.remote.model.BookingFilterData;
import com.dalvenex.zoom.data.remote.model.FilterPackagesParamBase;
import com.dalvenex.zoom.data.remote.model.GetPackagesParamBase;

import java.lang.reflect.Type;
import java.util.Map;

public class ModelSerializer {
    private final Gson gson;

    public ModelSerializer(Gson gson) {
        this.gson = gson;
    }

    public String toJson(UserProfile profile) {
        return gson.toJson(profile);
    }

    public UserProfile fromJson(String json) {
        return gson.fromJson(json, UserProfile.class);
    }

    public Map<String, String> toStringMap(BookingFilterData data) {
        final Type type = new TypeToken<Map<String, String>>() {}.getType();
        // Round trip through JSON: the object is written out, then read back as Map<String,
        // String>. A field page = 2 becomes "page" -> "2". A field holding an object or array
        // cannot be read as a string and makes Gson throw, and null data gives null.
        return gson.fromJson(gson.toJson(data), type);
    }

    public Map<String, String> toStringMap(FilterPackagesParamBase data) {
        final Type type = new TypeToken<Map<String, String>>() {}.getType();
        return gson.fromJson(gson.toJson(data), type);
    }

    public Map<String, String> toStringMap(GetPackagesParamBase data) {
        final Type type = new TypeToken<Map<String, String>>() {}.getType();
        return gson.fromJson(gson.toJson(data), type);
    }

    public Map<String, String> toStringMap(CountParamBase data) {
        final Type type = new TypeToken<Map<String, String>>() {}.getType();
        return gson.fromJson(gson.toJson(data), type);
    }
}
