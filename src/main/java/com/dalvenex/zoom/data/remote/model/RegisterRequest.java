/*
 * Models a sign-up body for Gson with email, password, name and mobile strings. builder() returns
 * a RegisterParam.RegisterParamBuilder with mobile already filled. The aliases email, password and
 * name forward to the abstract setters, while passwordConfirmation takes part in the chain but
 * stores nothing.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the register body (email, password, name, mobile). Its builder is the
 * RegisterParam builder.
 */
public abstract class RegisterRequest {

    /**
     * mobile starts empty: the sign-up form sends no number unless setMobile is called.
     */
    public static RegisterParamBaseBuilder builder() {
        // A later setMobile call replaces this empty string. Callers that have no number can leave
        // it out without mobile being null.
        return new RegisterParam.RegisterParamBuilder().setMobile("");
    }

    public static TypeAdapter<RegisterRequest> typeAdapter(Gson gson) {
        return new AutoValueRegisterRequest.AutoValueRegisterRequestAdapter(gson);
    }

    @SerializedName("email") abstract public String getEmail();

    @SerializedName("password") abstract public String getPassword();

    @SerializedName("name") abstract public String getName();

    @SerializedName("mobile") abstract public String getMobile();

    public static abstract class RegisterParamBaseBuilder {

        public abstract RegisterParamBaseBuilder setEmail(String email);

        public abstract RegisterParamBaseBuilder setPassword(String password);

        public abstract RegisterParamBaseBuilder setName(String name);

        public abstract RegisterParamBaseBuilder setMobile(String mobile);

        public RegisterParamBaseBuilder email(String email) {
            return setEmail(email);
        }

        public RegisterParamBaseBuilder password(String password) {
            return setPassword(password);
        }

        public RegisterParamBaseBuilder name(String name) {
            return setName(name);
        }

        // The body has no confirmation field, so the value is not sent (and not put in "mobile").
        public RegisterParamBaseBuilder passwordConfirmation(String passwordConfirmation) {
            // Returning this unchanged keeps the fluent chain intact, so form code can call it
            // among the other aliases. Nothing here compares the value with the password.
            return this;
        }

        public abstract RegisterRequest build();
    }
}
