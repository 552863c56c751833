/*
 * Describes the change-password request for Gson through two abstract getters that carry the JSON
 * keys. builder() hands out a ChangePasswordBase.ChangePasswordBaseBuilder to fill them in, and
 * typeAdapter supplies the adapter that reads and writes the type.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the change-password body (old_password, new_password). Its builder is the
 * ChangePasswordBase builder.
 */
public abstract class ChangePasswordData {

    public static Builder builder() {
        return new ChangePasswordBase.ChangePasswordBaseBuilder();
    }

    /**
     * Gson cannot create an abstract class on its own, so this factory gives it the adapter to use
     * instead.
     */
    public static TypeAdapter<ChangePasswordData> typeAdapter(Gson gson) {
        return new ChangePasswordParamImpl.ChangePasswordParamTypeAdapter(gson);
    }

    @SerializedName("old_password") abstract public String getOldPassword();

    @SerializedName("new_password") abstract public String getNewPassword();

    public static abstract class Builder {

        public abstract Builder oldPassword(String oldPassword);

        public abstract Builder newPassword(String newPassword);

        public abstract ChangePasswordData build();
    }
}
