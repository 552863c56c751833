/*
 * Keeps an email's id, address and int default flag as final fields, with equals and hashCode over
 * all three.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Email model.
 */
abstract class EmailImpl extends Email {

    private final long id;
    private final String email;
    private final int defaultEmail;

    /**
     * Only the address is null-checked; the id and flag are primitives and need no check.
     */
    EmailImpl(long id, String email, int defaultEmail) {
        this.id = id;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.defaultEmail = defaultEmail;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String email() {
        return email;
    }

    @SerializedName("default_email")
    @Override
    public int defaultEmail() {
        return defaultEmail;
    }

    @Override
    public String toString() {
        return "Email{id=" + id + ", email=" + email + ", dafaultInt=" + defaultEmail + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Email) {
            Email that = (Email) o;
            return id == that.id()
                    && email.equals(that.email())
                    && defaultEmail == that.defaultEmail();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id 5, address hash h and flag 1, the result is ((1000006 * 1000003) ^ h) * 1000003 ^
        // 1, computed in int arithmetic that wraps on overflow.
        return ((int) (1000003 ^ ((id >>> 32) ^ id)) * 1000003 ^ email.hashCode()) * 1000003 ^ defaultEmail;
    }
}
