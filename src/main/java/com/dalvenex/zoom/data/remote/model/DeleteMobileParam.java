/*
 * Wraps one mobile id as an immutable value compared and hashed by that id alone. The nested
 * builder takes the id through setMobileId, and build passes it to MobileIdParamImpl once it is
 * present.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class DeleteMobileParam extends DeleteMobileParamBase {
    private final long id;

    DeleteMobileParam(long id) {
        this.id = id;
    }

    @Override
    @SerializedName("mobile_id")
    public long getMobileId() {
        return id;
    }

    @Override
    public String toString() {

        return "DeleteMobileParam{"
                + "id=" + id
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeleteMobileParamBase) {

            DeleteMobileParamBase that = (DeleteMobileParamBase) obj;
            // Only getMobileId is compared, so any DeleteMobileParamBase with the same id equals
            // this one whatever its concrete class.
            return (this.id == that.getMobileId());
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        return h;
    }

    static final class DeleteMobileParamBuilder extends DeleteMobileParamBaseBuilder {
        private Long id;

        @Override
        public DeleteMobileParamBaseBuilder setMobileId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public DeleteMobileParamBase build() {
            String missing = "";
            // setMobileId takes a primitive, so id is null only when it was never called; build
            // then throws with the message 'Missing required properties: id'.
            if (id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MobileIdParamImpl(id);
        }
    }
}
