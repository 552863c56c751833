/*
 * Stores a mobile entry as five final fields and gives it value equality: equals accepts any
 * Mobile with matching accessor values, and hashCode combines the same fields in declaration
 * order.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Mobile model.
 */
abstract class MobileImpl extends Mobile {

    private final long id;
    private final String mobile;
    private final Date createdAt;
    private final Date updatedAt;
    private final int defaultMobile;

    /**
     * The number string and both dates are required. defaultMobile is a plain int, so any value is
     * accepted here, though only 1 makes isDefault true.
     */
    MobileImpl(long id, String mobile, Date createdAt, Date updatedAt, int defaultMobile) {
        this.id = id;
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
        this.defaultMobile = defaultMobile;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String mobile() {
        return mobile;
    }

    @Override
    @SerializedName("created_at")
    public Date createdAt() {
        return createdAt;
    }

    @Override
    @SerializedName("updated_at")
    public Date updatedAt() {
        return updatedAt;
    }

    @Override
    @SerializedName("default_mobile")
    public int defaultMobile() {
        return defaultMobile;
    }

    @Override
    public String toString() {
        return "Mobile{id=" + id + ", mobile=" + mobile + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt
                + ", dafaultInt=" + defaultMobile + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Mobile) {
            Mobile that = (Mobile) o;
            // Dates are compared with Date.equals, which matches on the exact millisecond, so two
            // entries that differ only by one second in updatedAt are unequal.
            return id == that.id()
                    && mobile.equals(that.mobile())
                    && createdAt.equals(that.createdAt())
                    && updatedAt.equals(that.updatedAt())
                    && defaultMobile == that.defaultMobile();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the long id to an int, then repeats the multiply-by-1000003-then-XOR step for
        // mobile, createdAt, updatedAt and the flag; keep this in step with equals if fields
        // change.
        return ((((int) (1000003 ^ ((id >>> 32) ^ id)) * 1000003 ^ mobile.hashCode()) * 1000003
                ^ createdAt.hashCode()) * 1000003 ^ updatedAt.hashCode()) * 1000003 ^ defaultMobile;
    }

}
