/*
 * Immutable record of one package status: an id, the delivery status and two timestamps. Every
 * reference field is required at construction. That lets equals compare against any PackageStatus
 * field by field through its accessors, and lets hashCode hash each field without null checks.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class PackageStatusValue extends PackageStatus {

    private final long id;
    private final DeliveryStatus deliveryStatus;
    private final Date updatedAt;
    private final Date createdAt;

    PackageStatusValue(
            long id,
            DeliveryStatus deliveryStatus,
            Date updatedAt,
            Date createdAt) {
        this.id = id;
        // Arguments are checked in parameter order, so when several are null the message names the
        // first one. A null deliveryStatus together with a null updatedAt yields "Null
        // deliveryStatus".
        if (deliveryStatus == null) {
            throw new NullPointerException("Null deliveryStatus");
        }
        this.deliveryStatus = deliveryStatus;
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

    @SerializedName("get_delivery_status")
    @Override
    public DeliveryStatus deliveryStatus() {
        return deliveryStatus;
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
        return "PackageStatus{"
                + "id=" + id + ", "
                + "deliveryStatus=" + deliveryStatus + ", "
                + "updatedAt=" + updatedAt + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PackageStatus qualifies, not only this class. The Dates are compared with
        // Date.equals, so they must match to the millisecond.
        if (o instanceof PackageStatus) {
            PackageStatus that = (PackageStatus) o;
            return (this.id == that.id())
                    && (this.deliveryStatus.equals(that.deliveryStatus()))
                    && (this.updatedAt.equals(that.updatedAt()))
                    && (this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes id, deliveryStatus, updatedAt and createdAt in that order, multiplying by 1000003
        // before each XOR. Because of that order, swapping the two dates generally gives a
        // different hash.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= deliveryStatus.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        return h;
    }

}
