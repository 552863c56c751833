/*
 * Immutable email setting request with an id, an address and a default flag. The id and flag map
 * to email_id and is_default_email, while getEmail carries no SerializedName. Its builder checks
 * that all three values were set before returning an AutoValueEmailSettingRequest, and equals
 * matches any EmailSettingRequest with the same values.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class UpdateEmailParam extends EmailSettingRequest {

    private final long id;
    private final String email;
    private final int isDefault;

    /**
     * Only email can be null, and it is rejected here. equals and hashCode rely on this when they
     * call email methods directly.
     */
    UpdateEmailParam(long id, String email, int isDefault) {
        this.id = id;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.isDefault = isDefault;
    }

    @Override @SerializedName("email_id")
    public long getId() {
        return id;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override @SerializedName("is_default_email")
    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "UpdateEmailParam{" +
                "id=" + id + ", " +
                "email=" + email + ", " +
                "dafault=" + isDefault + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EmailSettingRequest) {
            EmailSettingRequest that = (EmailSettingRequest) o;
            return (this.id == that.getId())
                    && (this.email.equals(that.getEmail()))
                    && (this.isDefault == that.getIsDefault());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, h becomes 1000003, then absorbs the folded id, email.hashCode() and
        // isDefault, each after another multiply by 1000003. Overflow wraps as ordinary int
        // arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= isDefault;
        return h;
    }

    static final class UpdateEmailParamBuilder extends EmailSettingRequestBuilder {

        /**
         * Boxed types let build tell an unset id or flag apart from a set value of 0.
         */
        private Long id;
        private String email;
        private Integer isDefault;

        @Override
        public EmailSettingRequestBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public EmailSettingRequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public EmailSettingRequestBuilder setIsDefault(int isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        @Override
        public EmailSettingRequest build() {
            // Unset values are listed together before the exception is thrown, for example " id
            // dafault" when only the email was given.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (email == null) {
                missing += " email";
            }
            if (isDefault == null) {
                missing += " dafault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueEmailSettingRequest(id, email, isDefault);
        }
    }
}
