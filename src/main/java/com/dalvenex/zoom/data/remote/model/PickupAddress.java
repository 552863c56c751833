/*
 * Describes a pickup address whose getters map to JSON keys such as pickup_city and
 * default_address. builder() hands back an AddAddressParam builder and typeAdapter() an
 * AddAddressParamImpl adapter, so those classes supply the concrete storage and the Gson reading
 * and writing for this type.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PickupAddress {

    /**
     * Each call creates a new builder instance.
     */
    public static PickupAddress.PickupAddressBuilder builder() {
        return new com.dalvenex.zoom.data.remote.model.AddAddressParam.AddAddressParamBuilder();
    }

    public static TypeAdapter<PickupAddress> typeAdapter(Gson gson) {
        return new AddAddressParamImpl.AddAddressParamTypeAdapter(gson);
    }

    @SerializedName("building") abstract public String getBuilding();

    @SerializedName("street") abstract public String getStreet();

    @SerializedName("pickup_barangay") abstract public String getPickupBarangay();

    @SerializedName("pickup_landmark") abstract public String getPickupLandmark();

    /**
     * The city is held as an int rather than as a name string.
     */
    @SerializedName("pickup_city") abstract public int getPickupCity();

    @SerializedName("default_address") abstract public int getDefaultAddress();

    public static abstract class PickupAddressBuilder {

        public abstract PickupAddressBuilder setBuilding(String name);

        public abstract PickupAddressBuilder setStreet(String street);

        public abstract PickupAddressBuilder setPickupBarangay(String barangay);

        public abstract PickupAddressBuilder setPickupLandmark(String landmark);

        public abstract PickupAddressBuilder setPickupCity(int city);

        /**
         * Of the two setDefaultAddress overloads, concrete builders implement only this int form,
         * and the boolean form funnels into it.
         */
        public abstract PickupAddressBuilder setDefaultAddress(int defAddress);

        // Stores the flag as 1 or 0.
        public PickupAddress.PickupAddressBuilder setDefaultAddress(boolean defAddress) {
            setDefaultAddress(defAddress ? 1 : 0);
            return this;
        }

        public abstract PickupAddress build();

    }

}
