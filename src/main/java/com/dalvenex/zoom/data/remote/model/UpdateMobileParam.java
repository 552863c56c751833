/*
 * Immutable mobile number setting request holding an id, the number and a default flag, with the
 * id and flag bound to mobile_id and is_default_mobile. A null number is refused at construction.
 * equals compares against any MobileSettingRequest by its getters, and hashCode mixes the three
 * fields. UpdateMobileParamBuilder checks that every value was given and then builds an
 * AutoValueMobileSettingRequest.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class UpdateMobileParam extends MobileSettingRequest {

    private final long id;
    private final String mobile;
    private final int isDefault;

    /**
     * The number is checked before assignment, so an instance never holds a null mobile.
     */
    UpdateMobileParam(long id, String mobile, int isDefault) {
        this.id = id;
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        this.isDefault = isDefault;
    }

    @Override @SerializedName("mobile_id")
    public long getId() {
        return id;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override @SerializedName("is_default_mobile")
    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "UpdateMobileParam{" +
                "id=" + id + ", " +
                "mobile=" + mobile + ", " +
                "dafault=" + isDefault + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MobileSettingRequest) {
            MobileSettingRequest that = (MobileSettingRequest) o;
            // The primitive id and flag are compared with ==, and the number with String.equals,
            // so numbers that differ only in spacing are not equal.
            return (this.id == that.getId())
                    && (this.mobile.equals(that.getMobile()))
                    && (this.isDefault == that.getIsDefault());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For id -1 the high and low halves are both all ones, so the fold gives 0 and the id adds
        // nothing to the hash.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= mobile.hashCode();
        h *= 1000003;
        h ^= isDefault;
        return h;
    }

    static final class UpdateMobileParamBuilder extends MobileSettingRequestBuilder {

        private Long id;
        private String mobile;
        private Integer isDefault;

        @Override
        public MobileSettingRequestBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public MobileSettingRequestBuilder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        @Override
        public MobileSettingRequestBuilder setIsDefault(int isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        @Override
        public MobileSettingRequest build() {
            // If only the mobile is set, the message ends " id dafault". If all three are set, the
            // method returns a new request.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (mobile == null) {
                missing += " mobile";
            }
            if (isDefault == null) {
                missing += " dafault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueMobileSettingRequest(id, mobile, isDefault);
        }
    }
}
