/*
 * Holds an immutable ItemBatch: an id, two lists of DateEntry points, an item count and a flags
 * value. Both lists are mandatory. equals compares all five values against any ItemBatch, and
 * hashCode folds the same five values in the same order.
 */
package com.dalvenex.zoom.data.model;

import java.util.List;

abstract class DeliveryChartImpl extends ItemBatch {

    private final long id;
    private final List<DateEntry> primaryEntries;
    private final List<DateEntry> secondaryEntries;
    private final int itemCount;
    private final int flags;

    /**
     * Both lists are checked for null at construction because equals, hashCode and toString use
     * them without guards.
     */
    DeliveryChartImpl(long id, List<DateEntry> primaryEntries, List<DateEntry> secondaryEntries, int itemCount,
            int flags) {
        this.id = id;
        if (primaryEntries == null) {
            throw new NullPointerException("Null successPackageData");
        }
        this.primaryEntries = primaryEntries;
        if (secondaryEntries == null) {
            throw new NullPointerException("Null failPackagesData");
        }
        this.secondaryEntries = secondaryEntries;
        this.itemCount = itemCount;
        this.flags = flags;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public List<DateEntry> getPrimaryEntries() {
        return primaryEntries;
    }

    @Override
    public List<DateEntry> getSecondaryEntries() {
        return secondaryEntries;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        return "Chart{id=" + id + ", successPackageData=" + primaryEntries + ", failPackagesData=" + secondaryEntries
                + ", countSuccessPackage=" + itemCount + ", countFailPackage=" + flags + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemBatch) {
            ItemBatch that = (ItemBatch) o;
            return id == that.getId()
                    && primaryEntries.equals(that.getPrimaryEntries())
                    && secondaryEntries.equals(that.getSecondaryEntries())
                    && itemCount == that.getItemCount()
                    && flags == that.getFlags();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example with id 5: (5 >>> 32) ^ 5 is 5, and 1000003 ^ 5 is 1000006, which is multiplied
        // by 1000003 before the first list's hash is XORed in. The high 32 bits of id are folded
        // into the low ones so large ids still affect the int result.
        return ((((int) (1000003 ^ ((id >>> 32) ^ id)) * 1000003 ^ primaryEntries.hashCode()) * 1000003
                ^ secondaryEntries.hashCode()) * 1000003 ^ itemCount) * 1000003 ^ flags;
    }

}
