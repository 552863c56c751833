/*
 * Keeps a phone number and an int default flag in final fields and compares by value against any
 * MobileNumber. The nested builder collects both values and reports every missing one in a single
 * IllegalStateException. Only when both are present does it pass them to MobileNumberImpl.
 */
package com.dalvenex.zoom.data.remote.model;

/**
 * Holds the values of an add-mobile body: the number (required) and the default flag (1 or 0).
 */
abstract class MobileNumberBase extends MobileNumber {
    private final String mobile;
    private final int defaultMobile;

    MobileNumberBase(String mobile, int defaultMobile) {
        // Rejecting null here means equals and hashCode can call methods on mobile without a null
        // check.
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        this.defaultMobile = defaultMobile;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public int getDefaultMobile() {
        return defaultMobile;
    }

    @Override
    public String toString() {
        return "MobileNumberBase{"
                + "mobile=" + mobile + ", "
                + "defaultMobile=" + defaultMobile
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any MobileNumber, not only this class, and compares through its getters. One
        // whose getMobile returns null is simply unequal, because String.equals(null) is false.
        if (obj instanceof MobileNumber) {
            MobileNumber that = (MobileNumber) obj;
            return (this.mobile.equals(that.getMobile()))
                    && (this.defaultMobile == that.getDefaultMobile());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Trace: h starts at 1, is multiplied by 1000003, XORed with the number's hash, multiplied
        // again and XORed with the flag. Two MobileNumberBase values with the same number and flag
        // therefore give the same h.
        int h = 1;
        h *= 1000003;
        h ^= this.mobile.hashCode();
        h *= 1000003;
        h ^= this.defaultMobile;
        return h;
    }

    static final class MobileNumberBaseBuilder extends MobileNumberBuilder {
        private String mobile;
        /**
         * Boxed so that null can mean never set, which build tells apart from an explicit 0.
         */
        private Integer defaultMobile;

        @Override
        public MobileNumberBuilder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        @Override
        public MobileNumberBuilder setDefaultMobile(int defaultMobile) {
            this.defaultMobile = defaultMobile;
            return this;
        }

        @Override
        public MobileNumber build() {
            // Each name is appended with a leading space, so with neither value set the message
            // reads "Missing required properties: mobile defaultMobile".
            String missing = "";
            if (mobile == null) {
                missing += " mobile";
            }
            if (defaultMobile == null) {
                missing += " defaultMobile";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MobileNumberImpl(mobile, defaultMobile);
        }
    }
}
