/*
 * Defines the shared state and value semantics of a pickup address request. The constructor
 * rejects null strings and freezes six fields. The getters expose them under the JSON keys given
 * in their annotations, and equals and hashCode compare by value. A nested builder collects the
 * fields one setter at a time, reports every unset field in a single exception, and then
 * constructs the concrete AddAddressParamImpl subclass.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class AddAddressParam extends PickupAddress {

    /**
     * Null checks run in field order, so the first null string is the one named in the
     * NullPointerException. city and defaultAddress are primitives and need no check.
     */
    AddAddressParam(String building, String street, String barangay,
                    String landmark, int city, int defaultAddress) {

        if (building == null) {
            throw new NullPointerException("Null building");
        }
        this.building = building;

        if (street == null) {
            throw new NullPointerException("Null street");
        }
        this.street = street;

        if (barangay == null) {
            throw new NullPointerException("Null barangay");
        }
        this.barangay = barangay;

        if (landmark == null) {
            throw new NullPointerException("Null landmark");
        }
        this.landmark = landmark;

        this.city = city;
        this.defaultAddress = defaultAddress;
    }

    /**
     * Each field is assigned exactly once in the constructor. The four strings are guaranteed
     * non-null from then on, so equals, hashCode and toString can use them without null checks.
     */
    private final String building;
    private final String street;
    private final String barangay;
    private final String landmark;
    private final int city;
    private final int defaultAddress;

    /**
     * Four of the JSON keys differ from the field names: barangay, landmark, city and
     * defaultAddress are written as pickup_barangay, pickup_landmark, pickup_city and
     * default_address.
     */
    @Override
    @SerializedName(value = "building")
    public String getBuilding() {
        return building;
    }

    @Override
    @SerializedName(value = "street")
    public String getStreet() {
        return street;
    }

    @Override
    @SerializedName(value = "pickup_barangay")
    public String getPickupBarangay() {
        return barangay;
    }

    @Override
    @SerializedName(value = "pickup_landmark")
    public String getPickupLandmark() {
        return landmark;
    }

    @Override
    @SerializedName(value = "pickup_city")
    public int getPickupCity() {
        return city;
    }

    @Override
    @SerializedName(value = "default_address")
    public int getDefaultAddress() {
        return defaultAddress;
    }

    /**
     * The default flag is printed under the label "dafault".
     */
    @Override
    public String toString() {
        return "AddAddressParam{" +
                "building=" + building + ", " +
                "street=" + street + ", " +
                "barangay=" + barangay + ", " +
                "landmark=" + landmark + ", " +
                "city=" + city + ", " +
                "dafault=" + defaultAddress +
                "}";
    }

    /**
     * Accepts any PickupAddress, not just this class, and compares through the other object's
     * getters. Two objects with the same six values are equal even if their concrete classes
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof PickupAddress) {
            PickupAddress that = (PickupAddress) o;
            return (this.building.equals(that.getBuilding()))
                    && (this.street.equals(that.getStreet()))
                    && (this.barangay.equals(that.getPickupBarangay()))
                    && (this.landmark.equals(that.getPickupLandmark()))
                    && (this.city == that.getPickupCity())
                    && (this.defaultAddress == that.getDefaultAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds all six fields in order. At each step the running value is multiplied by 1000003
        // and then XORed with the next field's hash. Int overflow wraps silently, which is
        // harmless for hashing. Equal objects feed identical values, so they get identical hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.building.hashCode();
        h *= 1000003;
        h ^= this.street.hashCode();
        h *= 1000003;
        h ^= this.barangay.hashCode();
        h *= 1000003;
        h ^= this.landmark.hashCode();
        h *= 1000003;
        h ^= this.city;
        h *= 1000003;
        h ^= this.defaultAddress;
        return h;
    }

    /**
     * Mutable and not thread-safe. Each setter returns the same builder, so calls can be chained
     * in any order before build.
     */
    static final class AddAddressParamBuilder extends PickupAddressBuilder {
        private String building;
        private String street;
        private String barangay;
        private String landmark;
        /**
         * city and defaultAddress are boxed so that "never set" stays null and can be told apart
         * from an explicit 0. A primitive field would default to 0 and hide the omission.
         */
        private Integer city;
        private Integer defaultAddress;

        @Override
        public PickupAddressBuilder setBuilding(String building) {
            this.building = building;
            return this;
        }

        @Override
        public PickupAddressBuilder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public PickupAddressBuilder setPickupBarangay(String barangay) {
            this.barangay = barangay;
            return this;
        }

        @Override
        public PickupAddressBuilder setPickupLandmark(String landmark) {
            this.landmark = landmark;
            return this;
        }

        @Override
        public PickupAddressBuilder setPickupCity(int pickupCity) {
            this.city = pickupCity;
            return this;
        }

        @Override
        public PickupAddressBuilder setDefaultAddress(int defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        @Override
        public PickupAddress build() {
            // Collects every missing property rather than stopping at the first one. For example,
            // leaving street and city unset yields "Missing required properties: street city".
            String missing = "";
            if (building == null) {
                missing += " building";
            }
            if (street == null) {
                missing += " street";
            }
            if (barangay == null) {
                missing += " barangay";
            }
            if (landmark == null) {
                missing += " landmark";
            }
            if (city == null) {
                missing += " city";
            }
            if (defaultAddress == null) {
                missing += " dafault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All four strings are known to be non-null here, so the constructor's null checks
            // cannot fire. city and defaultAddress are unboxed safely because both were checked
            // above.
            return new AddAddressParamImpl(building, street, barangay, landmark, city, defaultAddress);
        }
    }
}
