/*
 * Holds the values of a bank account body as an immutable object: the constructor rejects a null
 * bank name, account number, account name or account type, and stores the default flag as given.
 * equals, hashCode and toString use all five values. The nested builder gathers them one at a
 * time, checks that each was set, and passes them to BankAccountImpl.
 */
package com.dalvenex.zoom.data.remote.model;

/**
 * Holds the five values of a bank account body. The four strings are required; the default flag
 * is an int (1 or 0).
 */
abstract class BankAccountBase extends BankAccount {
    private final String bankName;
    private final String accountNumber;
    private final String accountName;
    private final String accountType;
    private final int isDefault;

    BankAccountBase(String bankName, String accountNumber, String accountName, String accountType,
            int isDefault) {
        // The checks run in field order, so when several values are null the exception names the
        // first of them, bankName before accountNumber and so on.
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
        // isDefault is a primitive and is not range-checked, so any int is kept, not just 1 or 0.
        this.isDefault = isDefault;
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    @Override
    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "BankAccountBase{"
                + "bankName=" + bankName + ", "
                + "accountNumber=" + accountNumber + ", "
                + "accountName=" + accountName + ", "
                + "accountType=" + accountType + ", "
                + "isDefault=" + isDefault
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any BankAccount through its getters, so another implementation with the
        // same five values equals this one; hashCode below mixes the same five values to stay
        // consistent with that.
        if (obj instanceof BankAccount) {
            BankAccount that = (BankAccount) obj;
            return (this.bankName.equals(that.getBankName()))
                    && (this.accountNumber.equals(that.getAccountNumber()))
                    && (this.accountName.equals(that.getAccountName()))
                    && (this.accountType.equals(that.getAccountType()))
                    && (this.isDefault == that.getIsDefault());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next value's hash, letting int overflow
        // wrap. The int flag is XORed in directly, so isDefault 1 and isDefault 0 differ only in
        // the lowest bit of the result.
        int h = 1;
        h *= 1000003;
        h ^= this.bankName.hashCode();
        h *= 1000003;
        h ^= this.accountNumber.hashCode();
        h *= 1000003;
        h ^= this.accountName.hashCode();
        h *= 1000003;
        h ^= this.accountType.hashCode();
        h *= 1000003;
        h ^= this.isDefault;
        return h;
    }

    static final class BankAccountBaseBuilder extends BankAccountBuilder {
        private String bankName;
        private String accountNumber;
        private String accountName;
        private String accountType;
        /**
         * Boxed so that build can tell a flag that was never set from one set to 0.
         */
        private Integer isDefault;

        @Override
        public BankAccountBuilder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        @Override
        public BankAccountBuilder setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        @Override
        public BankAccountBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        @Override
        public BankAccountBuilder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        @Override
        public BankAccountBuilder setDefaultBank(int isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        @Override
        public BankAccount build() {
            // Collects every missing name before failing: with only accountName and isDefault
            // unset, the message is "Missing required properties: accountName isDefault".
            String missing = "";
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
                missing += " isDefault";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BankAccountImpl(bankName, accountNumber, accountName, accountType, isDefault);
        }
    }
}
