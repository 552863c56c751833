/*
 * Immutable tracking status with a long id, a name and two timestamps; all references are required
 * to be non-null at construction. equals compares against any TrackingStatus through its
 * accessors, and hashCode mixes the same four values, so equal instances of this class hash alike.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class TrackingStatusValue extends TrackingStatus {
    private final long id;
    private final String name;
    private final Date createdAt;
    private final Date updatedAt;

    TrackingStatusValue(
            long id,
            String name,
            Date createdAt,
            Date updatedAt) {
        this.id = id;
        // Checked in the order name, createdAt, updatedAt, so when more than one argument is null
        // the message names the first, for example "Null name".
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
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

    @Override
    public String name() {
        return name;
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
        return "TrackingStatus{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TrackingStatus) {
            TrackingStatus that = (TrackingStatus) o;
            // Dates match only on their exact millisecond value through Date.equals, and the name
            // comparison is case-sensitive.
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt.equals(that.updatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long id into an int by XORing its upper 32 bits into its lower 32: id 7 gives
        // 7, and id 4294967303 (2^32 + 7) gives 1 ^ 7 = 6.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        return h;
    }

}
