/*
 * Describes an email entry with a default flag, built through the EmailBase builder and converted
 * to and from JSON by the Gson adapter from EmailImpl.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Email {

    public static Email.EmailBuilder builder() {
        return new EmailBase.EmailBaseBuilder();
    }

    public static TypeAdapter<Email> typeAdapter(Gson gson) {
        return new EmailImpl.EmailTypeAdapter(gson);
    }

    abstract public String getEmail();

    @SerializedName("is_default_email") abstract public int getIsDefault();

    public static abstract class EmailBuilder {

        public abstract Email.EmailBuilder setEmail(String email);

        public abstract EmailBuilder setIsDefault(int default_add);

        // Stores the flag as 1 or 0.
        public Email.EmailBuilder setIsDefault(boolean default_add) {
            // The boolean form only forwards to the int setter, so any subclass logic lives in
            // that abstract method.
            setIsDefault(default_add ? 1 : 0);
            return this;
        }

        public abstract Email build();

    }

}
