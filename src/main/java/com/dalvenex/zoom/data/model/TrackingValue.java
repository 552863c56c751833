/*
 * Immutable tracking entry: a long id, the TrackingStatus it is in, and two timestamps, with all
 * references required to be non-null. equals and hashCode hand the status to its own equals and
 * hashCode. Two entries therefore match only if their statuses match under that type's rule, such
 * as the id, name and date comparison of TrackingStatusValue.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class TrackingValue extends Tracking {

    private final long id;
    private final TrackingStatus status;
    private final Date createdAt;
    private final Date updatedAt;

    TrackingValue(
            long id,
            TrackingStatus status,
            Date createdAt,
            Date updatedAt) {
        this.id = id;
        // Checks run in the order status, createdAt, updatedAt, so a null status is reported first
        // even when the dates are null too.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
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
    public long id() {
        return id;
    }

    @SerializedName("get_tracking_status")
    @Override
    public TrackingStatus trackingStatus() {
        return status;
    }

    @SerializedName("created_at")
    @Override
    public Date createdAt() {
        return createdAt;
    }

    @SerializedName("updated_at")
    @Override
    public Date updatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        return "Tracking{"
                + "id=" + id + ", "
                + "status=" + status + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tracking) {
            Tracking that = (Tracking) o;
            return (this.id == that.id())
                    && (this.status.equals(that.trackingStatus()))
                    && (this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt.equals(that.updatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes id, status, createdAt and updatedAt, multiplying by 1000003 before each XOR. The
        // id is first folded from 64 to 32 bits, so id 1 contributes 1.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        return h;
    }
}
