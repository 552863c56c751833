/*
 * Models a login body for Gson with an email and a password string. builder() returns a
 * LoginParam.LoginParamBuilder. The username and password aliases forward to setEmail and
 * setPassword, so a value passed to username is serialized under the email key.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the login body (email, password). Its builder is the LoginParam builder.
 */
public abstract class LoginParamBase {

    public static LoginParamBaseBuilder builder() {
        return new LoginParam.LoginParamBuilder();
    }

    public static TypeAdapter<LoginParamBase> typeAdapter(Gson gson) {
        return new AutoValueLoginRequest.AutoValueLoginRequestAdapter(gson);
    }

    @SerializedName("email") abstract public String getEmail();

    @SerializedName("password") abstract public String getPassword();

    public static abstract class LoginParamBaseBuilder {

        public abstract LoginParamBaseBuilder setEmail(String email);

        public abstract LoginParamBaseBuilder setPassword(String password);

        // The sign-in form calls the e-mail address the user name.
        public LoginParamBaseBuilder username(String username) {
            return setEmail(username);
        }

        /**
         * Returns the result of setPassword, so calls can be chained.
         */
        public LoginParamBaseBuilder password(String password) {
            return setPassword(password);
        }

        public abstract LoginParamBase build();
    }
}
