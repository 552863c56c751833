/*
 * Describes the body sent to update an address: the address id, street, barangay, landmark, city
 * id and default flag, each mapped by Gson to its own key. A builder from builder() takes the
 * values through the abstract set* methods or through the form-named helpers that forward to them,
 * and build() produces the request. The concrete builder comes from UpdateAddressParam and the
 * JSON adapter from AutoValueAddressEditRequest.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the address update body. Its builder is the UpdateAddressParam builder.
 */
public abstract class AddressEditRequest {

    public static AddressEditRequestBuilder builder() {
        return new UpdateAddressParam.UpdateAddressParamBuilder();
    }

    public static TypeAdapter<AddressEditRequest> typeAdapter(Gson gson) {
        return new AutoValueAddressEditRequest.AutoValueAddressEditRequestAdapter(gson);
    }

    @SerializedName("address_id") abstract public long getId();

    @SerializedName("edit_address") abstract public String getStreet();

    @SerializedName("edit_barangay") abstract public String getBarangay();

    @SerializedName("edit_landmark") abstract public String getLandmark();

    @SerializedName("edit_city") abstract public long getCity();

    @SerializedName("is_default_address") abstract public int getIsDefault();

    public static abstract class AddressEditRequestBuilder {

        public abstract AddressEditRequestBuilder setId(long id);

        public abstract AddressEditRequestBuilder setStreet(String street);

        public abstract AddressEditRequestBuilder setBarangay(String barangay);

        public abstract AddressEditRequestBuilder setLandmark(String landmark);

        public abstract AddressEditRequestBuilder setCity(long city);

        public abstract AddressEditRequestBuilder setIsDefault(int isDefault);

        /**
         * Each helper below only forwards to one abstract setter and returns that setter's
         * builder, so calls can be chained in any order.
         */
        public AddressEditRequestBuilder id(long id) {
            return setId(id);
        }

        // The form's first address line is the street, the second the barangay.
        public AddressEditRequestBuilder address1(String address1) {
            return setStreet(address1);
        }

        public AddressEditRequestBuilder address2(String address2) {
            return setBarangay(address2);
        }

        public AddressEditRequestBuilder landmark(String landmark) {
            return setLandmark(landmark);
        }

        /**
         * cityId feeds setCity, which Gson writes as edit_city.
         */
        public AddressEditRequestBuilder cityId(long cityId) {
            return setCity(cityId);
        }

        // Stores the flag as 1 or 0.
        public AddressEditRequestBuilder defaultAddress(boolean defaultAddress) {
            return setIsDefault(defaultAddress ? 1 : 0);
        }

        public abstract AddressEditRequest build();
    }
}
