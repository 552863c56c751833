/*
 * Models a body that names one mobile entry by numeric id for deletion. builder() returns a
 * DeleteMobileParam.DeleteMobileParamBuilder, and id is a short alias for setMobileId that returns
 * the builder for chaining.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delete-mobile body (mobile_id). Its builder is the DeleteMobileParam builder.
 */
public abstract class DeleteMobileParamBase {

    public static DeleteMobileParamBaseBuilder builder() {
        return new DeleteMobileParam.DeleteMobileParamBuilder();
    }

    public static TypeAdapter<DeleteMobileParamBase> typeAdapter(Gson gson) {
        return new MobileIdParamImpl.MobileIdParamTypeAdapter(gson);
    }

    /**
     * Primitive long, so this getter can never return null.
     */
    @SerializedName("mobile_id") abstract public long getMobileId();

    public static abstract class DeleteMobileParamBaseBuilder {

        public abstract DeleteMobileParamBaseBuilder setMobileId(long id);

        public DeleteMobileParamBaseBuilder id(long id) {
            return setMobileId(id);
        }

        public abstract DeleteMobileParamBase build();
    }
}
