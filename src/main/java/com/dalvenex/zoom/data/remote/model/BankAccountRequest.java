/*
 * Describes the body sent to update a bank account: its id, bank name, account number, account
 * name, account type and default flag, each mapped by Gson to a snake_case key such as bank_id or
 * is_default_bank. Callers get the UpdateBankParam builder from builder(), fill it through the
 * abstract set* methods or the same-named helpers that forward to them, and call build().
 * typeAdapter hands Gson the matching adapter.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the bank update body. Its builder is the UpdateBankParam builder.
 */
public abstract class BankAccountRequest {

    public static BankAccountRequestBuilder builder() {
        return new UpdateBankParam.UpdateBankParamBuilder();
    }

    public static TypeAdapter<BankAccountRequest> typeAdapter(Gson gson) {
        return new AutoValueBankAccountRequest.AutoValueBankAccountRequestAdapter(gson);
    }

    @SerializedName("bank_id") abstract public long getId();

    @SerializedName("bank_name") abstract public String getBankName();

    @SerializedName("account_number") abstract public String getAccountNumber();

    @SerializedName("account_name") abstract public String getAccountName();

    @SerializedName("account_type") abstract public String getAccountType();

    /**
     * Kept as an int rather than a boolean; the isDefault helper maps true to 1 and false to 0.
     */
    @SerializedName("is_default_bank") abstract public int getIsDefault();

    public static abstract class BankAccountRequestBuilder {

        public abstract BankAccountRequestBuilder setId(long id);

        public abstract BankAccountRequestBuilder setBankName(String bankName);

        public abstract BankAccountRequestBuilder setAccountNumber(String accountNumber);

        public abstract BankAccountRequestBuilder setAccountName(String accountName);

        public abstract BankAccountRequestBuilder setAccountType(String accountType);

        public abstract BankAccountRequestBuilder setIsDefault(int isDefault);

        /**
         * Each helper below forwards one value to the matching abstract setter and returns the
         * builder that setter returns, which keeps calls chainable.
         */
        public BankAccountRequestBuilder id(long id) {
            return setId(id);
        }

        public BankAccountRequestBuilder bankName(String bankName) {
            return setBankName(bankName);
        }

        public BankAccountRequestBuilder accountNumber(String accountNumber) {
            return setAccountNumber(accountNumber);
        }

        public BankAccountRequestBuilder accountName(String accountName) {
            return setAccountName(accountName);
        }

        public BankAccountRequestBuilder accountType(String accountType) {
            return setAccountType(accountType);
        }

        // Stores the flag as 1 or 0.
        public BankAccountRequestBuilder isDefault(boolean isDefault) {
            return setIsDefault(isDefault ? 1 : 0);
        }

        public abstract BankAccountRequest build();
    }
}
