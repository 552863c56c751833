/*
 * Holds a province's int id, its name and two timestamps, all set once in the constructor; the
 * three references are required to be non-null. Because none of them can be null, equals and
 * hashCode use them without checks, and toString prints all four.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Immutable province. The int id is exposed through id().
 */
abstract class ProvinceValue extends Province {

    private final int id;
    private final String name;
    private final Date createdAt;
    private final Date updatedAt;

    ProvinceValue(
            int id,
            String name,
            Date createdAt,
            Date updatedAt) {
        this.id = id;
        // Checked in the order name, createdAt, updatedAt, so when several are null the exception
        // names the first, for example "Null name".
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

    /**
     * equals compares this value against the other province's id().
     */
    @Override
    public int id() {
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
        return "Province{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    /**
     * Equal to any Province with the same id, name and timestamps.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Province) {
            Province that = (Province) o;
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
        // id is already an int, so it is XORed in directly with no high/low folding. For id 3 the
        // first step gives 1000003 ^ 3 = 1000000.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        return h;
    }
}
