/*
 * Immutable request holding the fields of an address edit, with getters mapped to the address_id
 * and edit_* JSON keys. The constructor rejects null strings. equals and hashCode both use all six
 * values, and equals matches any AddressEditRequest by its getters. The nested builder gathers
 * values in boxed fields, reports every unset one in a single exception, and on success returns an
 * AutoValueAddressEditRequest.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class UpdateAddressParam extends AddressEditRequest {

    private final long id;
    private final String street;
    private final String barangay;
    private final String landmark;
    private final long city;
    private final int isDefault;

    /**
     * id, city and isDefault are primitives and need no check. Each string is checked before it is
     * stored, so a null street fails at once with "Null street", and later methods can call
     * street.equals and street.hashCode without guarding.
     */
    UpdateAddressParam(long id, String street, String barangay, String landmark, long city, int isDefault) {
        this.id = id;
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
        this.isDefault = isDefault;
    }

    @Override @SerializedName("address_id")
    public long getId() {
        return id;
    }

    @Override @SerializedName("edit_address")
    public String getStreet() {
        return street;
    }

    @Override @SerializedName("edit_barangay")
    public String getBarangay() {
        return barangay;
    }

    @Override @SerializedName("edit_landmark")
    public String getLandmark() {
        return landmark;
    }

    @Override @SerializedName("edit_city")
    public long getCity() {
        return city;
    }

    @Override @SerializedName("is_default_address")
    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "UpdateAddressParam{" +
                "id=" + id + ", " +
                "street=" + street + ", " +
                "barangay=" + barangay + ", " +
                "landmark=" + landmark + ", " +
                "city=" + city + ", " +
                "dafault=" + isDefault + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the other object's getters, so an instance of a different
        // AddressEditRequest subclass with the same six values is equal to this one.
        if (o instanceof AddressEditRequest) {
            AddressEditRequest that = (AddressEditRequest) o;
            return (this.id == that.getId())
                    && (this.street.equals(that.getStreet()))
                    && (this.barangay.equals(that.getBarangay()))
                    && (this.landmark.equals(that.getLandmark()))
                    && (this.city == that.getCity())
                    && (this.isDefault == that.getIsDefault());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // (id >>> 32) ^ id folds the long into its low 32 bits before the compound xor narrows it
        // to int. For id 5 the mix-in is 5, while id 1 and id 4294967296 both contribute 1.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= street.hashCode();
        h *= 1000003;
        h ^= barangay.hashCode();
        h *= 1000003;
        h ^= landmark.hashCode();
        h *= 1000003;
        h ^= (city >>> 32) ^ city;
        h *= 1000003;
        h ^= isDefault;
        return h;
    }

    /**
     * Fields are boxed so that null means never set, which lets a real zero id, city or flag pass
     * validation.
     */
    static final class UpdateAddressParamBuilder extends AddressEditRequestBuilder {

        private Long id;
        private String street;
        private String barangay;
        private String landmark;
        private Long city;
        private Integer isDefault;

        @Override
        public AddressEditRequestBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public AddressEditRequestBuilder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public AddressEditRequestBuilder setBarangay(String barangay) {
            this.barangay = barangay;
            return this;
        }

        @Override
        public AddressEditRequestBuilder setLandmark(String landmark) {
            this.landmark = landmark;
            return this;
        }

        @Override
        public AddressEditRequestBuilder setCity(long city) {
            this.city = city;
            return this;
        }

        @Override
        public AddressEditRequestBuilder setIsDefault(int isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        @Override
        public AddressEditRequest build() {
            // Every missing property is appended in declaration order. With only street and city
            // unset, the message reads "Missing required properties: street city". isDefault is
            // listed under the label "dafault".
            String missing = "";
            if (id == null) {
                missing += " id";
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
            if (isDefault == null) {
                missing += " dafault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id, city and isDefault cannot throw here, because the checks above already
            // rejected nulls.
            return new AutoValueAddressEditRequest(id, street, barangay, landmark, city, isDefault);
        }
    }
}
