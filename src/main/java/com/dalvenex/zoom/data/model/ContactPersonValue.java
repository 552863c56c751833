/*
 * Writes a contact person into an Android Parcel as five strings and rebuilds it through the
 * CREATOR. Every field is a string, so the read order in createFromParcel must match writeToParcel
 * exactly, or values move between fields with no error.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of AutoContactPerson: five strings, read back in the order they are written.
 */
final class ContactPersonValue extends AutoContactPerson {

    public static final Parcelable.Creator<ContactPersonValue> CREATOR = new Parcelable.Creator<ContactPersonValue>() {
        @Override
        public ContactPersonValue createFromParcel(Parcel source) {
            return new ContactPersonValue(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            );
        }

        @Override
        public ContactPersonValue[] newArray(int size) {
            return new ContactPersonValue[size];
        }
    };

    ContactPersonValue(String id, String firstName, String middleName, String lastName, String email) {
        super(id, firstName, middleName, lastName, email);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, first, middle, last, email, the same order as the constructor
        // parameters that createFromParcel fills.
        dest.writeString(id());
        dest.writeString(firstName());
        dest.writeString(middleName());
        dest.writeString(lastName());
        dest.writeString(email());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
