/*
 * Holds a registration request (email, password, name and mobile) as an immutable value whose
 * equality and hash cover all four strings. Every field is required: the constructor throws
 * NullPointerException at the first null. The builder's build lists every missing field in one
 * IllegalStateException before passing the values to AutoValueRegisterRequest. Any RegisterRequest
 * with the same four values counts as equal.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class RegisterParam extends RegisterRequest {
    private final String email;
    private final String password;
    private final String name;
    private final String mobile;

    /**
     * Checks run in parameter order, so only the first null argument is reported; a null mobile is
     * reported with the word number rather than mobile.
     */
    RegisterParam(String email, String password, String name, String mobile) {
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (mobile == null) {
            throw new NullPointerException("Null number");
        }
        this.mobile = mobile;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getName() {
        return name;
    }

    @SerializedName("mobile")
    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {

        return "RegisterParam{"
                + "email=" + email + ", "
                + "password=" + password + ", "
                + "name=" + name + ", "
                + "number=" + mobile
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RegisterRequest) {
            RegisterRequest that = (RegisterRequest) obj;
            // All four fields are non-null after construction, so each comparison calls equals on
            // this side directly; a null returned by the other object makes the result false.
            return (this.email.equals(that.getEmail()))
                    && (this.password.equals(that.getPassword()))
                    && (this.name.equals(that.getName()))
                    && (this.mobile.equals(that.getMobile()));
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        // Fields enter the hash in the order email, password, name, mobile, each step multiplying
        // by 1000003 and XOR-ing the next String hash, so reordering the steps would change every
        // hash value.
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.password.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.mobile.hashCode();
        return h;
    }

    static final class RegisterParamBuilder extends RegisterParamBaseBuilder {
        private String email;
        private String password;
        private String name;
        /**
         * All four start null, and build rejects any that is still null.
         */
        private String mobile;

        @Override
        public RegisterParamBaseBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public RegisterParamBaseBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        @Override
        public RegisterParamBaseBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public RegisterParamBaseBuilder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        @Override
        public RegisterRequest build() {
            // With only email set, the three later checks append in turn, giving 'Missing required
            // properties: password name number'.
            String missing = "";
            if (email == null) {
                missing += " email";
            }
            if (password == null) {
                missing += " password";
            }
            if (name == null) {
                missing += " name";
            }
            if (mobile == null) {
                missing += " number";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueRegisterRequest(email, password, name, mobile);
        }
    }
}
