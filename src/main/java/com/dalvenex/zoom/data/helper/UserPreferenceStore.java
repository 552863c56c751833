package com.dalvenex.zoom.data.helper;

import android.content.SharedPreferences;

import com.b.a.a.b_2;
import com.b.a.a.c_2;
import com.dalvenex.zoom.data.model.UserProfile;

public class UserPreferenceStore {
    private final c_2 preferences;
    private final ModelSerializer serializer;

    public UserPreferenceStore(c_2 preferences,
                               ModelSerializer serializer) {
        this.preferences = preferences;
        this.serializer = serializer;
    }

    public b_2<UserProfile> userPreference() {
        // The preference key here and the literal in read and write must stay the same. Both of
        // those ignore their key argument.
        return preferences.a("user", new b_2.a_2<UserProfile>() {
            @Override
            public UserProfile a(String key, SharedPreferences preferences) {
                return read(key, preferences);
            }

            @Override
            public void a(String key, UserProfile value, SharedPreferences.Editor editor) {
                write(key, value, editor);
            }

            public UserProfile read(String key, SharedPreferences preferences) {
                // When nothing is stored, json is null and the profile read back is null.
                final String json = preferences.getString("user", null);
                return serializer.fromJson(json);
            }

            public void write(String key, UserProfile value, SharedPreferences.Editor editor) {
                editor.putString("user", serializer.toJson(value));
            }
        });
    }


}
