/*
 * Stores a delivery status as five final fields and gives it value semantics. The four object
 * fields must be non-null. equals matches any DeliveryStatus whose accessors return equal values,
 * and hashCode mixes the same five values.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Delivery status model.
 */
abstract class DeliveryStatusImpl extends DeliveryStatus {

    private final long id;
    private final String deliveryName;
    private final String icon;
    private final Date updatedAt;
    private final Date createdAt;

    /**
     * Null checks run in parameter order, so with several null arguments the exception reports the
     * first one; for deliveryName the message reads "Null name".
     */
    DeliveryStatusImpl(long id, String deliveryName, String icon, Date updatedAt, Date createdAt) {
        this.id = id;
        if (deliveryName == null) {
            throw new NullPointerException("Null name");
        }
        this.deliveryName = deliveryName;
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
    }

    @Override
    public long id() {
        return id;
    }

    @SerializedName("delivery_name")
    @Override
    public String deliveryName() {
        return deliveryName;
    }

    @SerializedName("icon")
    @Override
    public String icon() {
        return icon;
    }

    @SerializedName("updated_at")
    @Override
    public Date updatedAt() {
        return updatedAt;
    }

    @SerializedName("created_at")
    @Override
    public Date createdAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return "DeliveryStatus{id=" + id + ", name=" + deliveryName + ", icon=" + icon + ", updatedAt=" + updatedAt
                + ", createdAt=" + createdAt + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryStatus) {
            DeliveryStatus that = (DeliveryStatus) o;
            // Reads the other object's values through its accessors rather than its fields, so the
            // comparison works for any DeliveryStatus implementation.
            return id == that.id()
                    && deliveryName.equals(that.deliveryName())
                    && icon.equals(that.icon())
                    && updatedAt.equals(that.updatedAt())
                    && createdAt.equals(that.createdAt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The id is folded to an int as (id >>> 32) ^ id before mixing. Each of the four objects'
        // hashes is then XORed in after a multiply by 1000003, so objects equal by equals hash
        // equally.
        return ((((int) (1000003 ^ ((id >>> 32) ^ id)) * 1000003 ^ deliveryName.hashCode()) * 1000003
                ^ icon.hashCode()) * 1000003 ^ updatedAt.hashCode()) * 1000003 ^ createdAt.hashCode();
    }
}
