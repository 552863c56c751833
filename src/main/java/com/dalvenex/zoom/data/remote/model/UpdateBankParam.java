/*
 * Immutable request carrying a bank account's id, bank name, account number, account name, account
 * type and default flag, with getters mapped to bank_id and the other snake_case keys.
 * Construction rejects null strings. equals accepts any BankAccountRequest with equal getter
 * values, and hashCode combines all six fields. Callers fill UpdateBankParamBuilder and call
 * build, which either names every unset field in one IllegalStateException or returns an
 * AutoValueBankAccountRequest.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class UpdateBankParam extends BankAccountRequest {

    private final long id;
    private final String bankName;
    private final String accountNumber;
    private final String accountName;
    private final String accountType;
    private final int isDefault;

    /**
     * The four strings are checked in parameter order, so when several are null the exception
     * names the first, for example "Null bankName" before accountNumber is looked at.
     */
    UpdateBankParam(long id, String bankName, String accountNumber, String accountName, String accountType,
            int isDefault) {
        this.id = id;
        if (bankName == null) {
            throw new NullPointerException("Null bankName");
        }
        this.bankName = bankName;
        if (accountNumber == null) {
            throw new NullPointerException("Null accountNumber");
        }
        this.accountNumber = accountNumber;
        if (accountName == null) {
            throw new NullPointerException("Null accountName");
        }
        this.accountName = accountName;
        if (accountType == null) {
            throw new NullPointerException("Null accountType");
        }
        this.accountType = accountType;
        this.isDefault = isDefault;
    }

    @Override @SerializedName("bank_id")
    public long getId() {
        return id;
    }

    @Override @SerializedName("bank_name")
    public String getBankName() {
        return bankName;
    }

    @Override @SerializedName("account_number")
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override @SerializedName("account_name")
    public String getAccountName() {
        return accountName;
    }

    @Override @SerializedName("account_type")
    public String getAccountType() {
        return accountType;
    }

    @Override @SerializedName("is_default_bank")
    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "UpdateBankParam{" +
                "id=" + id + ", " +
                "bankName=" + bankName + ", " +
                "accountNumber=" + accountNumber + ", " +
                "accountName=" + accountName + ", " +
                "accountType=" + accountType + ", " +
                "dafault=" + isDefault + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An object that is not a BankAccountRequest, including null, falls through to false.
        // Otherwise all six values must match, with strings compared by equals.
        if (o instanceof BankAccountRequest) {
            BankAccountRequest that = (BankAccountRequest) o;
            return (this.id == that.getId())
                    && (this.bankName.equals(that.getBankName()))
                    && (this.accountNumber.equals(that.getAccountNumber()))
                    && (this.accountName.equals(that.getAccountName()))
                    && (this.accountType.equals(that.getAccountType()))
                    && (this.isDefault == that.getIsDefault());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then xors in the next field, so field order affects
        // the result, and swapping the accountNumber and accountName values generally yields a
        // different hash.
        int h = 1;
        h *= 1000003;
        // The long id is folded to 32 bits by xoring its high and low halves, so id 7 contributes
        // 7.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= bankName.hashCode();
        h *= 1000003;
        h ^= accountNumber.hashCode();
        h *= 1000003;
        h ^= accountName.hashCode();
        h *= 1000003;
        h ^= accountType.hashCode();
        h *= 1000003;
        h ^= isDefault;
        return h;
    }

    /**
     * Each setter overwrites any earlier value and returns this builder. Nothing is checked until
     * build is called.
     */
    static final class UpdateBankParamBuilder extends BankAccountRequestBuilder {

        private Long id;
        private String bankName;
        private String accountNumber;
        private String accountName;
        private String accountType;
        /**
         * Null in these boxed fields marks a property as unset, which lets 0 stand as a real id or
         * flag.
         */
        private Integer isDefault;

        @Override
        public BankAccountRequestBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public BankAccountRequestBuilder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        @Override
        public BankAccountRequestBuilder setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        @Override
        public BankAccountRequestBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        @Override
        public BankAccountRequestBuilder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        @Override
        public BankAccountRequestBuilder setIsDefault(int isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        @Override
        public BankAccountRequest build() {
            // With every field set, missing stays empty and no exception is thrown. With bankName
            // and isDefault unset, the message is "Missing required properties: bankName dafault".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (bankName == null) {
                missing += " bankName";
            }
            if (accountNumber == null) {
                missing += " accountNumber";
            }
            if (accountName == null) {
                missing += " accountName";
            }
            if (accountType == null) {
                missing += " accountType";
            }
            if (isDefault == null) {
                missing += " dafault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The object built is an AutoValueBankAccountRequest, handed back as a
            // BankAccountRequest.
            return new AutoValueBankAccountRequest(id, bankName, accountNumber, accountName, accountType, isDefault);
        }
    }
}
