/*
 * Abstract Parcelable bank account model whose JSON keys come from the @SerializedName annotations
 * on its abstract getters. Concrete state lives in subclasses, and Gson conversion is handed to
 * BankAccountBase.BankAccountTypeAdapter. The two helper methods build their results only from the
 * abstract getters.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The BankAccount object represents a bank account.
 */
public abstract class BankAccount implements Parcelable {

    /**
     * The test is strict equality with 1, so a flag of 0, 2 or -1 all count as not default.
     */
    public boolean isDefaultBank() {
        return getDefaultBankFlag() == 1;
    }

    /**
     * Builds three lines. For example, bank "Acme", name "Jo", type "Savings", number "123" gives
     * "Acme", then "Jo - Savings", then "123".
     */
    public String toDisplayString() {
        return String.format(
                "%s\n%s - %s\n%s",
                getBankName(), getAccountName(), getAccountType(), getAccountNumber()
        );
    }

    public static TypeAdapter<BankAccount> typeAdapter(Gson gson) {
        return new BankAccountBase.BankAccountTypeAdapter(gson);
    }

    public abstract long getBankId();

    @SerializedName("bank_name")
    public abstract String getBankName();

    @SerializedName("ac_name")
    public abstract String getAccountName();

    @SerializedName("ac_number")
    public abstract String getAccountNumber();

    @SerializedName("ac_type")
    public abstract String getAccountType();

    @SerializedName("default_bank")
    public abstract int getDefaultBankFlag();

    @SerializedName("default_ac")
    public abstract int getDefaultAccountFlag();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();
}
