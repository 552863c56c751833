/*
 * Describes the body that names one address by id for deletion. builder() hands out the
 * DeleteAddressParam builder, whose id helper forwards to setAddressId before build() makes the
 * value, and typeAdapter supplies the Gson adapter.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delete-address body (address_id). Its builder is the DeleteAddressParam
 * builder.
 */
public abstract class AddressIdData {

    public static DeleteAddressParamBaseBuilder builder() {
        return new DeleteAddressParam.DeleteAddressParamBuilder();
    }

    public static TypeAdapter<AddressIdData> typeAdapter(Gson gson) {
        return new AddressIdParamImpl.AddressIdParamTypeAdapter(gson);
    }

    @SerializedName("address_id") abstract public long getAddressId();

    public static abstract class DeleteAddressParamBaseBuilder {

        public abstract DeleteAddressParamBaseBuilder setAddressId(long id);

        /**
         * A shorter alias that forwards to setAddressId and returns its builder.
         */
        public DeleteAddressParamBaseBuilder id(long id) {
            return setAddressId(id);
        }

        public abstract AddressIdData build();
    }
}
