/*
 * Immutable address record holding an id, a city id, street, barangay and landmark strings, a
 * default-address flag, and creation and update dates, all read back through the UserAddress
 * getters. Every field is final and set only in the constructor. Its null checks let equals,
 * hashCode and toString dereference each object field without guards. Equality accepts any
 * UserAddress and reads the other side through its getters, while the hash folds in each field in
 * the same order.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Immutable value with null-checked strings and dates; equality and hash cover every field, and
 * compare against any UserAddress through its getters.
 */
abstract class Address extends UserAddress {
    private final long id;
    private final long cityId;
    /**
     * Holds the street text; getStreet returns it, and equals compares it with the other side's
     * getStreet.
     */
    private final String address;
    private final String barangay;
    private final String landmark;
    /**
     * Stored as a plain int and compared by raw value, so any two different numbers make two
     * addresses unequal.
     */
    private final int defaultAddress;
    private final Date createdAt;
    private final Date updatedAt;

    /**
     * Only address, barangay, landmark and both dates are rejected when null; id, cityId and
     * defaultAddress are primitives and take any value.
     */
    Address(long id, long cityId, String address, String barangay, String landmark, int defaultAddress, Date createdAt, Date updatedAt) {
        this.id = id;
        this.cityId = cityId;
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first of address, barangay, landmark, createdAt, updatedAt.
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (barangay == null) {
            throw new NullPointerException("Null barangay");
        }
        this.barangay = barangay;
        if (landmark == null) {
            throw new NullPointerException("Null landmark");
        }
        this.landmark = landmark;
        this.defaultAddress = defaultAddress;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("city_id")
    public long getCityId() {
        return cityId;
    }

    @Override
    public String getStreet() {
        return address;
    }

    @Override
    public String getBarangay() {
        return barangay;
    }

    @Override
    public String getLandmark() {
        return landmark;
    }

    @Override
    @SerializedName("default_address")
    public int getDefaultAddress() {
        return defaultAddress;
    }

    @Override
    @SerializedName("created_at")
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    @SerializedName("updated_at")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override public String toString() {
        return "Address{" +
                "id=" + id +
                ", cityId=" + cityId +
                ", address=" + address +
                ", barangay=" + barangay +
                ", landmark=" + landmark +
                ", dafaultInt=" + defaultAddress +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any UserAddress, not just this class, so another implementation with the same
        // getter values counts as equal.
        if (o instanceof UserAddress) {
            UserAddress that = (UserAddress) o;
            // Strings and dates call equals on this side, so a null getter on the other side gives
            // false rather than an exception; the primitives use ==.
            return id == that.getId()
                    && cityId == that.getCityId()
                    && address.equals(that.getStreet())
                    && barangay.equals(that.getBarangay())
                    && landmark.equals(that.getLandmark())
                    && defaultAddress == that.getDefaultAddress()
                    && createdAt.equals(that.getCreatedAt())
                    && updatedAt.equals(that.getUpdatedAt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before folding in each field with XOR. Example: for id 5, h
        // becomes 1000003, then 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        // Folds the upper 32 bits of the long into the lower ones before narrowing, so both halves
        // affect the hash; id 4294967297 (2^32 + 1) folds to 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (int) ((cityId >>> 32) ^ cityId);
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= barangay.hashCode();
        h *= 1000003;
        h ^= landmark.hashCode();
        h *= 1000003;
        h ^= defaultAddress;
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        return h;
    }
}
