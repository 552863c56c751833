/*
 * Models a body that names one email entry by numeric id for deletion. builder() returns a
 * DeleteEmailParam.DeleteEmailParamBuilder, and id is a short alias for setEmailId that returns
 * the builder for chaining.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delete-email body (email_id). Its builder is the DeleteEmailParam builder.
 */
public abstract class DeleteEmailParamBase {

    public static DeleteEmailParamBaseBuilder builder() {
        return new DeleteEmailParam.DeleteEmailParamBuilder();
    }

    public static TypeAdapter<DeleteEmailParamBase> typeAdapter(Gson gson) {
        return new EmailIdParamImpl.EmailIdParamTypeAdapter(gson);
    }

    /**
     * Primitive long, so this getter can never return null.
     */
    @SerializedName("email_id") abstract public long getEmailId();

    public static abstract class DeleteEmailParamBaseBuilder {

        public abstract DeleteEmailParamBaseBuilder setEmailId(long id);

        public DeleteEmailParamBaseBuilder id(long id) {
            return setEmailId(id);
        }

        public abstract DeleteEmailParamBase build();
    }
}
