/*
 * Implements TimestampedName as an immutable record of an int id, a name and creation and update
 * dates, all of which take part in equals and hashCode.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class CityImpl extends TimestampedName {

    private final int id;
    private final String name;
    private final Date createdAt;
    private final Date updatedAt;

    /**
     * Each reference argument is checked for null before it is stored, so the constructor throws
     * instead of returning a half-filled object; the first null argument in parameter order
     * decides which message is thrown.
     */
    CityImpl(int id, String name, Date createdAt, Date updatedAt) {
        this.id = id;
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
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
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

    @Override
    public String toString() {
        return "City{id=" + id + ", name=" + name + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TimestampedName with the same id, name and both dates is equal, whatever its
        // concrete class.
        if (o instanceof TimestampedName) {
            TimestampedName that = (TimestampedName) o;
            return id == that.getId()
                    && name.equals(that.getName())
                    && createdAt.equals(that.getCreatedAt())
                    && updatedAt.equals(that.getUpdatedAt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains the four fields through the same multiply-by-1000003-then-XOR step in declaration
        // order, so reordering the terms changes the resulting hashes.
        return (((id ^ 1000003) * 1000003 ^ name.hashCode()) * 1000003 ^ createdAt.hashCode()) * 1000003
                ^ updatedAt.hashCode();
    }
}
