/*
 * Holds one package history entry: an id, its delivery status and the package details, all fixed
 * at construction. Both object fields are required to be non-null, which lets equals and hashCode
 * use them without null checks. equals accepts any PackageItem and compares it through its
 * accessors.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

abstract class PackageHistoryValue extends PackageItem {

    private final long id;
    private final DeliveryStatus status;
    private final PackageDetails parcel;

    PackageHistoryValue(
            long id,
            DeliveryStatus status,
            PackageDetails parcel) {
        this.id = id;
        // Checked before assignment, so no instance can exist with a null status or parcel; equals
        // and hashCode rely on that.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (parcel == null) {
            throw new NullPointerException("Null aPackage");
        }
        this.parcel = parcel;
    }

    @Override
    public long id() {
        return id;
    }


    @SerializedName("get_delivery_status")
    @Override
    public DeliveryStatus deliveryStatus() {
        return status;
    }


    @SerializedName("get_package")
    @Override
    public PackageDetails packageDetails() {
        return parcel;
    }

    @Override
    public String toString() {
        return "PackageHistory{"
                + "id=" + id + ", "
                + "status=" + status + ", "
                + "aPackage=" + parcel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PackageItem) {
            PackageItem that = (PackageItem) o;
            return (this.id == that.id())
                    && (this.status.equals(that.deliveryStatus()))
                    && (this.parcel.equals(that.packageDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and mixes the fields in the order id, status, parcel, multiplying by
        // 1000003 before each XOR. The long id is folded to an int by XORing its high half into
        // its low half: id 5 gives 5, and id 4294967296 (1L << 32) gives 1.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= parcel.hashCode();
        return h;
    }

}
