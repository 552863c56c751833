/*
 * Wraps one email id as an immutable value compared and hashed by that id only. Its builder stores
 * the id from setEmailId and, in build, checks that it was set before creating an
 * EmailIdParamImpl.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class DeleteEmailParam extends DeleteEmailParamBase {
    private final long id;

    DeleteEmailParam(long id) {
        this.id = id;
    }

    @Override
    @SerializedName("email_id")
    public long getEmailId() {
        return id;
    }

    @Override
    public String toString() {
        return "DeleteEmailparam{"
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeleteEmailParamBase) {
            DeleteEmailParamBase that = (DeleteEmailParamBase) obj;
            return (this.id == that.getEmailId());
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        // High and low halves of the long are XOR-ed before the int cast, so an id of 2^32 + 1
        // folds to 1 ^ 1 = 0, the same as id 0.
        h ^= (int) ((id >>> 32) ^ id);
        return h;
    }

    static final class DeleteEmailParamBuilder extends DeleteEmailParamBaseBuilder {
        /**
         * Boxed so that null can mean setEmailId was never called, which is the case build
         * rejects.
         */
        private Long id;

        @Override
        public DeleteEmailParamBaseBuilder setEmailId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public DeleteEmailParamBase build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EmailIdParamImpl(id);
        }
    }
}
