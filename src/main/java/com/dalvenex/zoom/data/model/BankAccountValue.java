/*
 * Immutable value holder behind BankAccount that stores every getter's result in a final field.
 * Its constructor rejects null for the six reference fields, so the getters, equals and hashCode
 * can dereference them without null checks. Equality and hashing cover all nine fields, so two
 * accounts that match field for field behave as one key in hash-based collections.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class BankAccountValue extends BankAccount {

    private final long bankId;
    private final String bankName;
    private final String accountName;
    private final String accountNumber;
    private final String accountType;
    private final int defaultBankFlag;
    private final int defaultAccountFlag;
    private final Date createdAt;
    private final Date updatedAt;

    /**
     * Checks run in parameter order, so the exception message names the first null argument met,
     * and no instance is created.
     */
    BankAccountValue(long bankId, String bankName, String accountName, String accountNumber,
                            String accountType, int defaultBankFlag, int defaultAccountFlag,
                            Date createdAt, Date updatedAt) {
        this.bankId = bankId;

        if (bankName == null)
            throw new NullPointerException("Null bankName");

        this.bankName = bankName;

        if (accountName == null)
            throw new NullPointerException("Null accountName");

        this.accountName = accountName;

        if (accountNumber == null)
            throw new NullPointerException("Null accountNumber");

        this.accountNumber = accountNumber;

        if (accountType == null)
            throw new NullPointerException("Null accountType");

        this.accountType = accountType;

        // The flags are taken as any int with no range check, and isDefaultBank later treats only
        // 1 as set.
        this.defaultBankFlag = defaultBankFlag;
        this.defaultAccountFlag = defaultAccountFlag;

        if (createdAt == null)
            throw new NullPointerException("Null createdAt");

        this.createdAt = createdAt;

        if (updatedAt == null)
            throw new NullPointerException("Null updatedAt");

        this.updatedAt = updatedAt;
    }

    @Override
    public long getBankId() {
        return bankId;
    }

    @Override
    @SerializedName("bank_name")
    public String getBankName() {
        return bankName;
    }

    @Override
    @SerializedName("ac_name")
    public String getAccountName() {
        return accountName;
    }

    @Override
    @SerializedName("ac_number")
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    @SerializedName("ac_type")
    public String getAccountType() {
        return accountType;
    }

    @Override
    @SerializedName("default_bank")
    public int getDefaultBankFlag() {
        return defaultBankFlag;
    }

    @Override
    @SerializedName("default_ac")
    public int getDefaultAccountFlag() {
        return defaultAccountFlag;
    }

    @Override
    @SerializedName("created_at")
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    @SerializedName("updated_at")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The labels for the two flags are written as they stand here, so any code that parses this
     * text must match them exactly.
     */
    @Override
    public String toString() {
        return "Bank{" +
                "id=" + bankId +
                ", bankName=" + bankName +
                ", accountName=" + accountName +
                ", accountNumber=" + accountNumber +
                ", accountType=" + accountType +
                ", dafaultInt=" + defaultBankFlag +
                ", dafaultAcccountInt=" + defaultAccountFlag +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                "}";
    }

    /**
     * Starts from true so that comparing with itself short-circuits. Any other object must be a
     * BankAccount whose nine getters all match, so an instance of a different BankAccount subclass
     * with the same values compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (obj != this) {
            if (obj instanceof BankAccount) {
                BankAccount object = (BankAccount) obj;

                // The String and Date fields can be dereferenced directly because the constructor
                // guarantees they are non-null.
                if (!(this.bankId == object.getBankId() &&
                        this.bankName.equals(object.getBankName()) &&
                        this.accountName.equals(object.getAccountName()) &&
                        this.accountNumber.equals(object.getAccountNumber()) &&
                        this.accountType.equals(object.getAccountType()) &&
                        this.defaultBankFlag == object.getDefaultBankFlag() &&
                        this.defaultAccountFlag == object.getDefaultAccountFlag() &&
                        this.createdAt.equals(object.getCreatedAt()) &&
                        this.updatedAt.equals(object.getUpdatedAt())))
                    result = false;
            } else
                result = false;
        }

        return result;
    }

    /**
     * Mixes each field into a long accumulator by XOR and then multiplication by 1000003, in the
     * same field order that equals compares.
     */
    @Override
    public int hashCode() {
        long hash = 1000003;

        // The shift binds tighter than XOR, so this folds the id's high 32 bits into its low bits.
        // For example, bankId 5 has a zero high half and contributes 5.
        hash ^= bankId >>> 32 ^ bankId;
        hash *= 1000003;
        hash ^= bankName.hashCode();
        hash *= 1000003;
        hash ^= accountName.hashCode();
        hash *= 1000003;
        hash ^= accountNumber.hashCode();
        hash *= 1000003;
        hash ^= accountType.hashCode();
        hash *= 1000003;
        hash ^= defaultBankFlag;
        hash *= 1000003;
        hash ^= defaultAccountFlag;
        hash *= 1000003;
        hash ^= createdAt.hashCode();
        hash *= 1000003;
        hash ^= updatedAt.hashCode();

        // The cast keeps only the low 32 bits of the accumulator.
        return (int)hash;
    }
}
