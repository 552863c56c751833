/*
 * Keeps an address and an int default flag in final fields and compares by value against any
 * Email. The nested builder collects both values and reports every missing one in a single
 * IllegalStateException. Only when both are present does it pass them to EmailImpl.
 */
package com.dalvenex.zoom.data.remote.model;

/**
 * Holds the values of an add-email body: the address (required) and the default flag (1 or 0).
 */
abstract class EmailBase extends Email {
    private final String email;
    private final int isDefault;

    EmailBase(String email, int isDefault) {
        // Rejecting null here means equals and hashCode can call methods on email without a null
        // check.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.isDefault = isDefault;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "EmailBase{"
                + "email=" + email + ", "
                + "isDefault=" + isDefault
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Email, not only this class, and compares through its getters. An Email whose
        // getEmail returns null is simply unequal, because String.equals(null) is false.
        if (obj instanceof Email) {
            Email that = (Email) obj;
            return (this.email.equals(that.getEmail()))
                    && (this.isDefault == that.getIsDefault());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Trace: h starts at 1, is multiplied by 1000003, XORed with the address hash, multiplied
        // again and XORed with the flag. Two EmailBase values with the same address and flag
        // therefore give the same h.
        int h = 1;
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.isDefault;
        return h;
    }

    static final class EmailBaseBuilder extends EmailBuilder {
        private String email;
        /**
         * Boxed so that null can mean never set, which build tells apart from an explicit 0.
         */
        private Integer isDefault;

        @Override
        public EmailBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public EmailBuilder setIsDefault(int isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        @Override
        public Email build() {
            // Each name is appended with a leading space, so with neither value set the message
            // reads "Missing required properties: email isDefault".
            String missing = "";
            if (email == null) {
                missing += " email";
            }
            if (isDefault == null) {
                missing += " isDefault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EmailImpl(email, isDefault);
        }
    }
}
