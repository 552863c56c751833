/*
 * Immutable contact record for a sender: an id, first, middle and last name, and email, all
 * Strings and all required to be non-null. The constructor enforces that, and equals, hashCode and
 * toString rely on it. equals compares against any Contact field by field through its accessors.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

abstract class SenderValue extends Contact {

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String email;

    SenderValue(
            String id,
            String firstName,
            String middleName,
            String lastName,
            String email) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        // middleName is not optional: a sender without a middle name still needs a non-null value
        // here, or construction throws.
        if (middleName == null) {
            throw new NullPointerException("Null middleName");
        }
        this.middleName = middleName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
    }

    @Override
    public String id() {
        return id;
    }

    @SerializedName("first_name")
    @Override
    public String firstName() {
        return firstName;
    }

    @SerializedName("middle_name")
    @Override
    public String middleName() {
        return middleName;
    }

    @SerializedName("last_name")
    @Override
    public String lastName() {
        return lastName;
    }

    @SerializedName("email")
    @Override
    public String email() {
        return email;
    }

    @Override
    public String toString() {
        return "Sender{"
                + "id=" + id + ", "
                + "firstName=" + firstName + ", "
                + "middleName=" + middleName + ", "
                + "lastName=" + lastName + ", "
                + "email=" + email
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Each field uses case-sensitive String.equals, so the same email in a different letter
        // case makes two contacts unequal.
        if (o instanceof Contact) {
            Contact that = (Contact) o;
            return (this.id.equals(that.id()))
                    && (this.firstName.equals(that.firstName()))
                    && (this.middleName.equals(that.middleName()))
                    && (this.lastName.equals(that.lastName()))
                    && (this.email.equals(that.email()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes id, firstName, middleName, lastName and email in that order, multiplying by
        // 1000003 before each XOR. Because of that order, swapping firstName and lastName
        // generally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= middleName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        return h;
    }

}
