/*
 * Serializes a bank account into an Android Parcel and restores it through the CREATOR.
 * writeToParcel sends the id, four strings, two int flags and two dates. createFromParcel reads
 * them back in the same order into the constructor.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of BankAccountBase, with nine fields written and read in the same order.
 */
final class ParcelableBankAccount extends BankAccountBase {
  /**
   * The parameter order matches both the parcel layout and the JSON adapter's constructor call.
   */
  ParcelableBankAccount(long bankId, String bankName, String accountName, String accountNumber,
      String accountType, int defaultBankFlag, int defaultAccountFlag, Date createdAt,
      Date updatedAt) {
    super(bankId, bankName, accountName, accountNumber, accountType, defaultBankFlag,
        defaultAccountFlag, createdAt, updatedAt);
  }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getBankId());
    dest.writeString(getBankName());
    dest.writeString(getAccountName());
    dest.writeString(getAccountNumber());
    dest.writeString(getAccountType());
    // The two int flags sit next to each other. Swapping their order on one side only would
    // exchange the default bank and default account flags without raising any error.
    dest.writeInt(getDefaultBankFlag());
    dest.writeInt(getDefaultAccountFlag());
    // Dates go in as Serializable objects, so they are stored with their class and restored with a
    // cast. A null date reads back as null.
    dest.writeSerializable(getCreatedAt());
    dest.writeSerializable(getUpdatedAt());
  }

  public static final Parcelable.Creator<ParcelableBankAccount> CREATOR = new Creator<ParcelableBankAccount>() {
    @Override
    public ParcelableBankAccount createFromParcel(Parcel source) {
      // Reads must mirror writeToParcel: bankId, then four strings (name, account name, number,
      // type), then the two flags, then the two dates.
      return new ParcelableBankAccount(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        (Date) source.readSerializable(),
        (Date) source.readSerializable());
    }

    @Override
    public ParcelableBankAccount[] newArray(int size) {
      return new ParcelableBankAccount[size];
    }
  };
}
