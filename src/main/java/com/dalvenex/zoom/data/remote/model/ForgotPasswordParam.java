/*
 * Holds the single email of a password-reset request as an immutable value, with equality and hash
 * over that email. Its builder must be given the email before build returns an
 * AutoValueEmailRequest.
 */
package com.dalvenex.zoom.data.remote.model;

abstract class ForgotPasswordParam extends EmailRequest {
    private final String email;

    /**
     * The null check lets equals and hashCode call methods on email without testing it first.
     */
    ForgotPasswordParam(String email) {
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "ForgotPasswordParam{"
                + "email=" + email
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EmailRequest) {

            EmailRequest that = (EmailRequest) obj;
            // String.equals is case-sensitive, so two requests whose addresses differ only in
            // letter case are unequal.
            return (this.email.equals(that.getEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.email.hashCode();
        return h;
    }

    static final class ForgotPasswordParamBuilder extends ForgotPasswordParamBaseBuilder {
        private String email;

        @Override
        public ForgotPasswordParamBaseBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public EmailRequest build() {
            String missing = "";
            // build reports a missing email as IllegalStateException, while the constructor raises
            // NullPointerException for the same case.
            if (email == null) {
                missing += " email";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueEmailRequest(email);
        }
    }
}
