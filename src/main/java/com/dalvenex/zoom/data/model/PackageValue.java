/*
 * Immutable package record holding sender and receiver names, a tracking number, the sender's
 * address parts, and an optional status and rate. The constructor rejects null for every String
 * but lets status and rates be null. equals, hashCode and toString follow the same split: they use
 * the Strings directly and null-guard the two nested objects. Four address fields are stored under
 * address* names but exposed through sender* accessors.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

abstract class PackageValue extends PackageDetails {

    private final long id;
    private final String senderId;
    private final String trackingNumber;
    private final String receiverFirstName;
    private final String receiverLastName;
    private final String senderFirstName;
    private final String senderLastName;
    /**
     * Backs senderAddress(); likewise addressBarangay, addressCity and addressLandmarks back
     * senderBarangay(), senderCity() and senderLandmarks().
     */
    private final String addressStreet;
    private final String receiverAddress;
    private final String addressBarangay;
    private final String addressCity;
    private final String addressLandmarks;
    /**
     * status and rates are the only fields that may be null, so packageStatus() and rates() can
     * return null.
     */
    private final PackageStatus status;
    private final Rate rates;

    PackageValue(
            long id,
            String senderId,
            String trackingNumber,
            String receiverFirstName,
            String receiverLastName,
            String senderFirstName,
            String senderLastName,
            String addressStreet,
            String receiverAddress,
            String addressBarangay,
            String addressCity,
            String addressLandmarks,
            PackageStatus status,
            Rate rates) {
        // Each String is checked in parameter order before assignment, so the first null argument
        // decides the message. With both senderId and trackingNumber null, the exception reads
        // "Null senderId".
        this.id = id;
        if (senderId == null) {
            throw new NullPointerException("Null senderId");
        }
        this.senderId = senderId;
        if (trackingNumber == null) {
            throw new NullPointerException("Null trackingNumber");
        }
        this.trackingNumber = trackingNumber;
        if (receiverFirstName == null) {
            throw new NullPointerException("Null receiverFirstName");
        }
        this.receiverFirstName = receiverFirstName;
        if (receiverLastName == null) {
            throw new NullPointerException("Null receiverLastName");
        }
        this.receiverLastName = receiverLastName;
        if (senderFirstName == null) {
            throw new NullPointerException("Null senderFirstName");
        }
        this.senderFirstName = senderFirstName;
        if (senderLastName == null) {
            throw new NullPointerException("Null senderLastName");
        }
        this.senderLastName = senderLastName;
        if (addressStreet == null) {
            throw new NullPointerException("Null addressStreet");
        }
        this.addressStreet = addressStreet;
        if (receiverAddress == null) {
            throw new NullPointerException("Null recieverAddress");
        }
        this.receiverAddress = receiverAddress;
        if (addressBarangay == null) {
            throw new NullPointerException("Null addressBarangay");
        }
        this.addressBarangay = addressBarangay;
        if (addressCity == null) {
            throw new NullPointerException("Null addressCity");
        }
        this.addressCity = addressCity;
        if (addressLandmarks == null) {
            throw new NullPointerException("Null addressLandmarks");
        }
        this.addressLandmarks = addressLandmarks;
        // Stored without a null check, unlike every String above; callers of packageStatus() and
        // rates() must handle null.
        this.status = status;
        this.rates = rates;
    }

    @Override
    public long id() {
        return id;
    }

    @SerializedName("sender_id")
    @Override
    public String senderId() {
        return senderId;
    }

    @SerializedName("tracking_number")
    @Override
    public String trackingNumber() {
        return trackingNumber;
    }

    @SerializedName("reciever_first_name")
    @Override
    public String receiverFirstName() {
        return receiverFirstName;
    }

    @SerializedName("reciever_last_name")
    @Override
    public String receiverLastName() {
        return receiverLastName;
    }

    @SerializedName("sender_first_name")
    @Override
    public String senderFirstName() {
        return senderFirstName;
    }

    @SerializedName("sender_last_name")
    @Override
    public String senderLastName() {
        return senderLastName;
    }

    @SerializedName("sender_address")
    @Override
    public String senderAddress() {
        return addressStreet;
    }

    @SerializedName("reciever_address")
    @Override
    public String receiverAddress() {
        return receiverAddress;
    }

    @SerializedName("sender_barangay")
    @Override
    public String senderBarangay() {
        return addressBarangay;
    }

    @SerializedName("sender_city")
    @Override
    public String senderCity() {
        return addressCity;
    }

    @SerializedName("sender_landmarks")
    @Override
    public String senderLandmarks() {
        return addressLandmarks;
    }

    @SerializedName("get_package_status")
    @Override
    public PackageStatus packageStatus() {
        return status;
    }

    @SerializedName("get_rates")
    @Override
    public Rate rates() {
        return rates;
    }

    /**
     * Prints every field, and a null status or rates appears as the text "null".
     */
    @Override
    public String toString() {
        return "Package{"
                + "id=" + id + ", "
                + "senderId=" + senderId + ", "
                + "trackingNumber=" + trackingNumber + ", "
                + "receiverFirstName=" + receiverFirstName + ", "
                + "receiverLastName=" + receiverLastName + ", "
                + "senderFirstName=" + senderFirstName + ", "
                + "senderLastName=" + senderLastName + ", "
                + "addressStreet=" + addressStreet + ", "
                + "recieverAddress=" + receiverAddress + ", "
                + "addressBarangay=" + addressBarangay + ", "
                + "addressCity=" + addressCity + ", "
                + "addressLandmarks=" + addressLandmarks + ", "
                + "status=" + status + ", "
                + "rates=" + rates
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PackageDetails and compares it through its accessors, so each address* field
        // is matched against the sender* accessor, for example addressCity against
        // that.senderCity().
        if (o instanceof PackageDetails) {
            PackageDetails that = (PackageDetails) o;
            // The && chain stops at the first mismatch. For status and rates, two nulls count as
            // equal and a null on one side only is unequal. A non-null value defers to its own
            // equals.
            return (this.id == that.id())
                    && (this.senderId.equals(that.senderId()))
                    && (this.trackingNumber.equals(that.trackingNumber()))
                    && (this.receiverFirstName.equals(that.receiverFirstName()))
                    && (this.receiverLastName.equals(that.receiverLastName()))
                    && (this.senderFirstName.equals(that.senderFirstName()))
                    && (this.senderLastName.equals(that.senderLastName()))
                    && (this.addressStreet.equals(that.senderAddress()))
                    && (this.receiverAddress.equals(that.receiverAddress()))
                    && (this.addressBarangay.equals(that.senderBarangay()))
                    && (this.addressCity.equals(that.senderCity()))
                    && (this.addressLandmarks.equals(that.senderLandmarks()))
                    && ((this.status == null) ? (that.packageStatus() == null) : this.status.equals(that.packageStatus()))
                    && ((this.rates == null) ? (that.rates() == null) : this.rates.equals(that.rates()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the same multiply-by-1000003-then-XOR step to all fourteen fields in declaration
        // order. A null status or rates contributes 0 at its XOR step.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id to 32 bits by XORing its upper half into its lower half: id
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= senderId.hashCode();
        h *= 1000003;
        h ^= trackingNumber.hashCode();
        h *= 1000003;
        h ^= receiverFirstName.hashCode();
        h *= 1000003;
        h ^= receiverLastName.hashCode();
        h *= 1000003;
        h ^= senderFirstName.hashCode();
        h *= 1000003;
        h ^= senderLastName.hashCode();
        h *= 1000003;
        h ^= addressStreet.hashCode();
        h *= 1000003;
        h ^= this.receiverAddress.hashCode();
        h *= 1000003;
        h ^= addressBarangay.hashCode();
        h *= 1000003;
        h ^= addressCity.hashCode();
        h *= 1000003;
        h ^= addressLandmarks.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (rates == null) ? 0 : rates.hashCode();
        return h;
    }
}
