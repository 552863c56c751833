/*
 * Lets a package-details value travel in an Android Parcel. writeToParcel records the id, eleven
 * strings and two nested parcelables in a fixed sequence. The CREATOR reads them back in the same
 * sequence to call the constructor, so the two sequences must stay aligned position by position.
 * All eleven strings share one type, so a misaligned read would not fail but would move text into
 * the wrong fields.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of PackageBase: a long, eleven strings, then the PackageStatus and the Rate,
 * either of which may be null.
 */
final class ConcretePackageDetails extends PackageBase {

    public static final Parcelable.Creator<ConcretePackageDetails> CREATOR = new Parcelable.Creator<ConcretePackageDetails>() {
        @Override
        public ConcretePackageDetails createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the eleventh readString lands in
            // senderLandmarks. The nested objects use their own classes' loaders so their CREATORs
            // can be found.
            return new ConcretePackageDetails(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    (PackageStatus) source.readParcelable(PackageStatus.class.getClassLoader()),
                    (Rate) source.readParcelable(Rate.class.getClassLoader())
            );
        }

        @Override
        public ConcretePackageDetails[] newArray(int size) {
            return new ConcretePackageDetails[size];
        }
    };

    ConcretePackageDetails(long id, String senderId, String trackingNumber, String receiverFirstName, String receiverLastName, String senderFirstName, String senderLastName, String senderAddress, String receiverAddress, String senderBarangay, String senderCity, String senderLandmarks, PackageStatus packageStatus, Rate rates) {
        super(id, senderId, trackingNumber, receiverFirstName, receiverLastName, senderFirstName, senderLastName, senderAddress, receiverAddress, senderBarangay, senderCity, senderLandmarks, packageStatus, rates);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(senderId());
        dest.writeString(trackingNumber());
        dest.writeString(receiverFirstName());
        dest.writeString(receiverLastName());
        dest.writeString(senderFirstName());
        dest.writeString(senderLastName());
        dest.writeString(senderAddress());
        dest.writeString(receiverAddress());
        dest.writeString(senderBarangay());
        dest.writeString(senderCity());
        dest.writeString(senderLandmarks());
        // The nested status and rate are written with their class names, and readParcelable uses
        // those names to pick each CREATOR. A null written here reads back as null.
        dest.writeParcelable(packageStatus(), flags);
        dest.writeParcelable(rates(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
