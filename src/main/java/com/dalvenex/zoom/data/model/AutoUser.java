/*
 * Holds an immutable user profile and gives it value semantics: five fields must be non-null at
 * construction and the other six may be null. Each accessor carries a SerializedName with its JSON
 * key, such as mobile_api_token for the token. equals, hashCode and toString all use the same
 * eleven fields in the same order. In equals and hashCode, a nullable field matches only another
 * null.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoUser extends UserProfile {
  private final String id;

  private final String senderId;

  private final String token;

  private final String firstName;

  private final String lastName;

  private final String email;

  private final String profilePicture;

  private final UserAddress defaultAddress;

  private final Mobile defaultMobile;

  private final List<BankAccount> banks;

  private final List<Email> emails;

  /**
   * Throws NullPointerException naming the first null among id, token, firstName, lastName and
   * email, checked in that order. senderId, profilePicture, defaultAddress, defaultMobile, banks
   * and emails are stored as given, null included. Both lists are kept by reference, not copied,
   * so later changes to them show through this object.
   */
  AutoUser(String id, String senderId, String token, String firstName, String lastName, String email,
      String profilePicture, UserAddress defaultAddress, Mobile defaultMobile, List<BankAccount> banks,
      List<Email> emails) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.senderId = senderId;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.profilePicture = profilePicture;
    this.defaultAddress = defaultAddress;
    this.defaultMobile = defaultMobile;
    this.banks = banks;
    this.emails = emails;
  }

  @Override
  public String id() {
    return id;
  }

  @SerializedName("sender_id")
  @Override
  public String senderId() {
    return senderId;
  }

  @SerializedName("mobile_api_token")
  @Override
  public String mobileApiToken() {
    return token;
  }

  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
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

  @SerializedName("user_profile_picture")
  @Override
  public String profilePictureUrl() {
    return profilePicture;
  }

  @SerializedName("get_sender_address")
  @Override
  public UserAddress senderAddress() {
    return defaultAddress;
  }

  @SerializedName("get_sender_mobile")
  @Override
  public Mobile senderMobile() {
    return defaultMobile;
  }

  @SerializedName("banks")
  @Override
  public List<BankAccount> banks() {
    return banks;
  }

  @SerializedName("get_sender_all_emails")
  @Override
  public List<Email> allEmails() {
    return emails;
  }

  /**
   * Labels values by field name, not JSON key, so the token appears as token rather than
   * mobile_api_token.
   */
  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "senderId=" + senderId + ", "
        + "token=" + token + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "profilePicture=" + profilePicture + ", "
        + "defaultAddress=" + defaultAddress + ", "
        + "defaultMobile=" + defaultMobile + ", "
        + "banks=" + banks + ", "
        + "emails=" + emails
        + "}";
  }

  /**
   * Accepts any UserProfile, not only this class, and compares it through its accessors, so
   * another implementation with the same values is equal. The five required fields call equals
   * directly, which relies on the constructor having rejected null for them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfile) {
      UserProfile that = (UserProfile) o;
      return (this.id.equals(that.id()))
           && ((this.senderId == null) ? (that.senderId() == null) : this.senderId.equals(that.senderId()))
           && (this.token.equals(that.mobileApiToken()))
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.email.equals(that.email()))
           && ((this.profilePicture == null) ? (that.profilePictureUrl() == null) : this.profilePicture.equals(that.profilePictureUrl()))
           && ((this.defaultAddress == null) ? (that.senderAddress() == null) : this.defaultAddress.equals(that.senderAddress()))
           && ((this.defaultMobile == null) ? (that.senderMobile() == null) : this.defaultMobile.equals(that.senderMobile()))
           && ((this.banks == null) ? (that.banks() == null) : this.banks.equals(that.banks()))
           && ((this.emails == null) ? (that.allEmails() == null) : this.emails.equals(that.allEmails()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in equals order multiplies by 1000003 and XORs in that
   * field's hash, with 0 for a null field. For example, after the first step h is 1000003 ^
   * id.hashCode(). Overflow simply wraps around. The fields are exactly those compared in equals,
   * so two equal instances of this class get the same hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (this.senderId == null) ? 0 : this.senderId.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= (this.profilePicture == null) ? 0 : this.profilePicture.hashCode();
    h *= 1000003;
    h ^= (this.defaultAddress == null) ? 0 : this.defaultAddress.hashCode();
    h *= 1000003;
    h ^= (this.defaultMobile == null) ? 0 : this.defaultMobile.hashCode();
    h *= 1000003;
    h ^= (this.banks == null) ? 0 : this.banks.hashCode();
    h *= 1000003;
    h ^= (this.emails == null) ? 0 : this.emails.hashCode();
    return h;
  }
}
