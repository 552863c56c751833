/*
 * Models a profile update for Gson that holds one name string, serialized under sender_name.
 * builder() returns an UpdateProfileParam.UpdateProfileParamBuilder, and name is a chaining alias
 * for setName.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the profile update body (sender_name). Its builder is the UpdateProfileParam
 * builder.
 */
public abstract class ProfileUpdateRequest {

    public static ProfileUpdateRequestBuilder builder() {
        return new UpdateProfileParam.UpdateProfileParamBuilder();
    }

    /**
     * Gson cannot create this abstract type on its own, so this factory supplies the adapter it
     * needs.
     */
    public static TypeAdapter<ProfileUpdateRequest> typeAdapter(Gson gson) {
        return new AutoValueSenderNameRequest.AutoValueSenderNameRequestAdapter(gson);
    }

    @SerializedName("sender_name") abstract public String getName();

    public static abstract class ProfileUpdateRequestBuilder {

        public abstract ProfileUpdateRequestBuilder setName(String name);

        public ProfileUpdateRequestBuilder name(String name) {
            return setName(name);
        }

        public abstract ProfileUpdateRequest build();
    }
}
