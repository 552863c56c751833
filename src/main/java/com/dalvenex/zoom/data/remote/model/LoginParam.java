/*
 * Holds a login request, an email and a password, as an immutable value compared and hashed over
 * both strings against any LoginParamBase. Both fields are required twice over: the builder lists
 * every missing one in an IllegalStateException, and the constructor throws NullPointerException
 * at the first null it meets. A complete builder passes the pair to AutoValueLoginRequest.
 */
package com.dalvenex.zoom.data.remote.model;

abstract class LoginParam extends LoginParamBase {
    private final String email;
    private final String password;

    LoginParam(String email, String password) {
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        // email is checked first, so with both arguments null the exception names only email.
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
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
    public String toString() {

        return "LoginParam{"
                + "email=" + email + ", "
                + "password=" + password
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoginParamBase) {

            LoginParamBase that = (LoginParamBase) obj;
            // The constructor's checks mean these left-hand equals calls cannot throw
            // NullPointerException; a null from that.getEmail() simply makes the result false.
            return (this.email.equals(that.getEmail()))
                    && (this.password.equals(that.getPassword()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.password.hashCode();
        return h;
    }

    static final class LoginParamBuilder extends LoginParamBaseBuilder {
        private String email;
        private String password;

        @Override
        public LoginParamBaseBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public LoginParamBaseBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        @Override
        public LoginParamBase build() {
            String missing = "";
            if (email == null) {
                missing += " email";
            }
            if (password == null) {
                missing += " password";
            }
            // With neither field set, the message reads 'Missing required properties: email
            // password'.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueLoginRequest(email, password);
        }
    }
}
