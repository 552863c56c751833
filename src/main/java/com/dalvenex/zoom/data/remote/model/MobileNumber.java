/*
 * Defines the public mobile number type: a number string plus an int default flag. Instances come
 * from builder(), which returns the MobileNumberBase builder, or from Gson via the adapter
 * returned by typeAdapter. The builder offers the flag as both an int and a boolean.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MobileNumber {

    public abstract String getMobile();

    /**
     * Mapped to the JSON key is_default_mobile rather than the method name.
     */
    @SerializedName(value = "is_default_mobile")
    public abstract int getDefaultMobile();

    public static MobileNumberBuilder builder() {
        return new MobileNumberBase.MobileNumberBaseBuilder();
    }

    public static abstract class MobileNumberBuilder {

        public abstract MobileNumberBuilder setMobile(String mobile);

        public abstract MobileNumberBuilder setDefaultMobile(int isDefaultMobile);

        /**
         * Maps true to 1 and false to 0, then delegates to the int setter. The int setter decides
         * what is stored.
         */
        public MobileNumberBuilder setDefaultMobile(boolean isDefaultMobile) {
            setDefaultMobile(isDefaultMobile ? 1 : 0);
            return this;
        }

        public abstract MobileNumber build();
    }

    /**
     * Gives Gson an adapter that writes any MobileNumber and reads back a MobileNumberImpl.
     */
    public static TypeAdapter<MobileNumber> typeAdapter(Gson gson) {
        return new MobileNumberImpl.MobileNumberTypeAdapter(gson);
    }
}
