/*
 * Models a body holding one email address for Gson. builder() returns a
 * ForgotPasswordParam.ForgotPasswordParamBuilder, and typeAdapter returns an
 * AutoValueEmailRequest.AutoValueEmailRequestAdapter for the given Gson.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the forgot-password body (email). Its builder is the ForgotPasswordParam builder.
 */
public abstract class EmailRequest {

    public static ForgotPasswordParamBaseBuilder builder() {
        return new ForgotPasswordParam.ForgotPasswordParamBuilder();
    }

    public static TypeAdapter<EmailRequest> typeAdapter(Gson gson) {
        return new AutoValueEmailRequest.AutoValueEmailRequestAdapter(gson);
    }

    @SerializedName("email") abstract public String getEmail();

    public static abstract class ForgotPasswordParamBaseBuilder {

        public abstract ForgotPasswordParamBaseBuilder setEmail(String email);

        /**
         * Alias for setEmail that returns its result, so calls can be chained.
         */
        public ForgotPasswordParamBaseBuilder email(String email) {
            return setEmail(email);
        }

        public abstract EmailRequest build();
    }
}
