/*
 * Holds a History as a required last package and a required package list, both stored once and
 * compared by value.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * History model.
 */
abstract class HistoryImpl extends History {

    private final PackageItem lastPackage;
    private final List<PackageItem> packages;

    /**
     * Both arguments must be non-null, because equals and hashCode call methods on them directly.
     */
    HistoryImpl(PackageItem lastPackage, List<PackageItem> packages) {
        if (lastPackage == null) {
            throw new NullPointerException("Null lastPackage");
        }
        this.lastPackage = lastPackage;
        if (packages == null) {
            throw new NullPointerException("Null packages");
        }
        this.packages = packages;
    }

    @Override
    @SerializedName("Lastpackage")
    public PackageItem lastPackage() {
        return lastPackage;
    }

    @Override
    @SerializedName("package")
    public List<PackageItem> packages() {
        return packages;
    }

    @Override
    public String toString() {
        return "History{lastPackage=" + lastPackage + ", packages=" + packages + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof History) {
            History that = (History) o;
            // Two histories match only when the last packages and the lists are equal; list
            // equality compares elements pairwise in order.
            return lastPackage.equals(that.lastPackage()) && packages.equals(that.packages());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same seeding as the other models: the first hash XOR 1000003, multiplied by 1000003,
        // then XORed with the list hash.
        return (lastPackage.hashCode() ^ 1000003) * 1000003 ^ packages.hashCode();
    }

}
