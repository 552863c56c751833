/*
 * Models a mobile update for Gson: the entry id, the number and an int default flag. The short
 * aliases id, mobile and isDefault forward to the abstract setters of the
 * UpdateMobileParam.UpdateMobileParamBuilder that builder() returns.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the mobile update body. Its builder is the UpdateMobileParam builder.
 */
public abstract class MobileSettingRequest {

    public static MobileSettingRequestBuilder builder() {
        return new UpdateMobileParam.UpdateMobileParamBuilder();
    }

    public static TypeAdapter<MobileSettingRequest> typeAdapter(Gson gson) {
        return new AutoValueMobileSettingRequest.AutoValueMobileSettingRequestAdapter(gson);
    }

    @SerializedName("mobile_id") abstract public long getId();

    @SerializedName("mobile") abstract public String getMobile();

    /**
     * This is an int, not a boolean. setIsDefault passes any int through unchecked; only the
     * boolean alias limits the value to two choices.
     */
    @SerializedName("is_default_mobile") abstract public int getIsDefault();

    public static abstract class MobileSettingRequestBuilder {

        public abstract MobileSettingRequestBuilder setId(long id);

        public abstract MobileSettingRequestBuilder setMobile(String mobile);

        public abstract MobileSettingRequestBuilder setIsDefault(int isDefault);

        /**
         * Returns the result of setId, so the aliases chain just like the setters.
         */
        public MobileSettingRequestBuilder id(long id) {
            return setId(id);
        }

        public MobileSettingRequestBuilder mobile(String mobile) {
            return setMobile(mobile);
        }

        // Stores the flag as 1 or 0.
        public MobileSettingRequestBuilder isDefault(boolean isDefault) {
            return setIsDefault(isDefault ? 1 : 0);
        }

        public abstract MobileSettingRequest build();
    }
}
