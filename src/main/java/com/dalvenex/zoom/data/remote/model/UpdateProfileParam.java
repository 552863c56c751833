/*
 * Immutable request carrying one name, serialized under sender_name, whose builder requires the
 * name and returns an AutoValueSenderNameRequest. Equality holds against any ProfileUpdateRequest
 * whose getName equals this name.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class UpdateProfileParam extends ProfileUpdateRequest{

    private final String name;

    /**
     * Rejecting null here is what lets equals and hashCode call name methods unguarded.
     */
    UpdateProfileParam(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override @SerializedName("sender_name")
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "UpdateProfileParam{" +
                "name=" + name + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileUpdateRequest) {
            ProfileUpdateRequest that = (ProfileUpdateRequest) o;
            return (this.name.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is (1 * 1000003) ^ name.hashCode(), so it changes exactly when the name's
        // string hash does.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        return h;
    }

    static final class UpdateProfileParamBuilder extends ProfileUpdateRequestBuilder {

        private String name;

        @Override
        public ProfileUpdateRequestBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ProfileUpdateRequest build() {
            // An unset name produces "Missing required properties: name". An empty string counts
            // as set and passes.
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueSenderNameRequest(name);
        }
    }
}
