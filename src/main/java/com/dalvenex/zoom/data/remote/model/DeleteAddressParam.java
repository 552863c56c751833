/*
 * Holds one address id as an immutable value whose equality and hash depend on that id alone. Its
 * builder must receive the id through setAddressId before build will create the AddressIdParamImpl
 * it returns.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class DeleteAddressParam extends AddressIdData {
    private final long id;

    DeleteAddressParam(long id) {
        this.id = id;
    }

    @Override
    @SerializedName("address_id")
    public long getAddressId() {
        return id;
    }

    @Override
    public String toString() {

        return "DeleteAddressParam{"
                + "id=" + id
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AddressIdData counts, not only this class, so another subtype reporting the same
        // getAddressId is equal.
        if (obj instanceof AddressIdData) {

            AddressIdData that = (AddressIdData) obj;
            return (this.id == that.getAddressId());
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id to 32 bits by XOR-ing its high and low halves; for id 5 the fold is
        // 5, so h becomes 1000003 ^ 5 = 1000006.
        h ^= (int) ((id >>> 32) ^ id);
        return h;
    }

    static final class DeleteAddressParamBuilder extends DeleteAddressParamBaseBuilder {
        private Long id;

        @Override
        public DeleteAddressParamBaseBuilder setAddressId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public AddressIdData build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AddressIdParamImpl(id);
        }
    }
}
