/*
 * Models an email update for Gson: the entry id, the address and an int default flag. The short
 * aliases id, email and isDefault forward to the abstract setters of the
 * UpdateEmailParam.UpdateEmailParamBuilder that builder() returns.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the email update body. Its builder is the UpdateEmailParam builder.
 */
public abstract class EmailSettingRequest {

    public static EmailSettingRequestBuilder builder() {
        return new UpdateEmailParam.UpdateEmailParamBuilder();
    }

    public static TypeAdapter<EmailSettingRequest> typeAdapter(Gson gson) {
        return new AutoValueEmailSettingRequest.AutoValueEmailSettingRequestAdapter(gson);
    }

    @SerializedName("email_id") abstract public long getId();

    @SerializedName("email") abstract public String getEmail();

    /**
     * This is an int, not a boolean. setIsDefault passes any int through unchecked; only the
     * boolean alias limits the value to two choices.
     */
    @SerializedName("is_default_email") abstract public int getIsDefault();

    public static abstract class EmailSettingRequestBuilder {

        public abstract EmailSettingRequestBuilder setId(long id);

        public abstract EmailSettingRequestBuilder setEmail(String email);

        public abstract EmailSettingRequestBuilder setIsDefault(int isDefault);

        /**
         * Returns the result of setId, so the aliases chain just like the setters.
         */
        public EmailSettingRequestBuilder id(long id) {
            return setId(id);
        }

        public EmailSettingRequestBuilder email(String email) {
            return setEmail(email);
        }

        // Stores the flag as 1 or 0.
        public EmailSettingRequestBuilder isDefault(boolean isDefault) {
            return setIsDefault(isDefault ? 1 : 0);
        }

        public abstract EmailSettingRequest build();
    }
}
