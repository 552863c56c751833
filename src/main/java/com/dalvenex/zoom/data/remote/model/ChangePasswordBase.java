/*
 * Holds the old and new password of a change-password request as an immutable value whose equals,
 * hashCode and toString depend on both strings. The nested builder takes the two passwords in any
 * order, checks that both were given, and then builds a ChangePasswordParamImpl.
 */
package com.dalvenex.zoom.data.remote.model;

/**
 * Holds both passwords of a change-password request; both are required. The constructor takes the
 * new password first, as ChangePasswordParamImpl does.
 */
abstract class ChangePasswordBase extends ChangePasswordData {
    private final String newPassword;
    private final String oldPassword;

    ChangePasswordBase(String newPassword, String oldPassword) {
        // newPassword is checked and assigned before oldPassword, so when both are null the
        // exception names newPassword.
        if (newPassword == null) {
            throw new NullPointerException("Null newPassword");
        }
        this.newPassword = newPassword;
        if (oldPassword == null) {
            throw new NullPointerException("Null oldPassword");
        }
        this.oldPassword = oldPassword;
    }

    @Override
    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public String getOldPassword() {
        return oldPassword;
    }

    @Override
    public String toString() {
        return "ChangePasswordBase{"
                + "newPassword=" + newPassword + ", "
                + "oldPassword=" + oldPassword
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ChangePasswordData with equal strings counts as equal, whatever its class, since the
        // comparison goes through the getters.
        if (obj instanceof ChangePasswordData) {
            ChangePasswordData that = (ChangePasswordData) obj;
            return (this.newPassword.equals(that.getNewPassword()))
                    && (this.oldPassword.equals(that.getOldPassword()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, XORs in newPassword's hash, multiplies again, then XORs in
        // oldPassword's hash. Swapping the two strings generally changes the result, because the
        // first hash is multiplied once more than the second.
        int h = 1;
        h *= 1000003;
        h ^= this.newPassword.hashCode();
        h *= 1000003;
        h ^= this.oldPassword.hashCode();
        return h;
    }

    static final class ChangePasswordBaseBuilder extends Builder {
        private String newPassword;
        private String oldPassword;

        @Override
        public Builder oldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
            return this;
        }

        @Override
        public Builder newPassword(String newPassword) {
            this.newPassword = newPassword;
            return this;
        }

        @Override
        public ChangePasswordData build() {
            // Lists every unset password, so a builder given neither fails with "Missing required
            // properties: newPassword oldPassword".
            String missing = "";
            if (newPassword == null) {
                missing += " newPassword";
            }
            if (oldPassword == null) {
                missing += " oldPassword";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ChangePasswordParamImpl(newPassword, oldPassword);
        }
    }
}
