/*
 * Describes a bank account record whose getters are bound to snake_case JSON keys through Gson's
 * SerializedName, while construction and JSON conversion are handed to the concrete classes named
 * in the two factory methods. Callers get a builder from builder(), set each field, then call
 * build(). A Gson instance registers the adapter returned by typeAdapter to read or write the same
 * shape.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BankAccount {

    /**
     * Each call returns a fresh BankAccountBase builder, so separate callers never share builder
     * state.
     */
    public static com.dalvenex.zoom.data.remote.model.BankAccount.BankAccountBuilder builder() {
        return new BankAccountBase.BankAccountBaseBuilder();
    }

    public static TypeAdapter<com.dalvenex.zoom.data.remote.model.BankAccount> typeAdapter(Gson gson) {
        return new BankAccountImpl.BankAccountTypeAdapter(gson);
    }

    @SerializedName("bank_name") abstract public String getBankName();

    @SerializedName("account_number") abstract public String getAccountNumber();

    @SerializedName("account_name") abstract public String getAccountName();

    @SerializedName("account_type") abstract public String getAccountType();

    /**
     * The default flag travels as an int, which is what the abstract int setter in the builder
     * writes.
     */
    @SerializedName("is_default_bank") abstract public int getIsDefault();

    public static abstract class BankAccountBuilder {

        public abstract com.dalvenex.zoom.data.remote.model.BankAccount.BankAccountBuilder setBankName(String name);

        public abstract com.dalvenex.zoom.data.remote.model.BankAccount.BankAccountBuilder setAccountNumber(String number);

        public abstract com.dalvenex.zoom.data.remote.model.BankAccount.BankAccountBuilder setAccountName(String name);

        public abstract com.dalvenex.zoom.data.remote.model.BankAccount.BankAccountBuilder setAccountType(String type);

        public abstract BankAccountBuilder setDefaultBank(int defAddress);

        // Stores the flag as 1 or 0.
        public com.dalvenex.zoom.data.remote.model.BankAccount.BankAccountBuilder setDefaultBank(boolean defBank) {
            // Returns this instead of the int overload's result, so a chain continues on the same
            // builder object.
            setDefaultBank(defBank ? 1 : 0);
            return this;
        }

        public abstract BankAccount build();

    }

}
