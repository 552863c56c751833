/*
 * Pairs a concrete bank account class with the Gson adapter that moves it to and from JSON. write
 * emits five fixed snake_case keys taken from the BankAccount getters. read gathers the same keys
 * into locals and hands them to the constructor. Missing or null values fall back to null for the
 * strings and 0 for the default flag.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class BankAccountImpl extends BankAccountBase {

    BankAccountImpl(String bankName, String accountNumber, String accountName, String accountType,
            int isDefautBank) {
        super(bankName, accountNumber, accountName, accountType, isDefautBank);
    }

    /**
     * Declared for the BankAccount type, so it can serialize any implementation. Deserialization
     * always builds a BankAccountImpl.
     */
    public static final class BankAccountTypeAdapter extends TypeAdapter<BankAccount> {
        private final TypeAdapter<String> bankNameAdapter;
        private final TypeAdapter<String> accountNumberAdapter;
        private final TypeAdapter<String> accountNameAdapter;
        private final TypeAdapter<String> accountTypeAdapter;
        private final TypeAdapter<Integer> isDefaultBankAdapter;

        /**
         * Each of the five delegates is looked up once per adapter instance. Four share Gson's
         * String adapter and one uses its Integer adapter.
         */
        public BankAccountTypeAdapter(Gson gson) {
            this.bankNameAdapter = gson.getAdapter(String.class);
            this.accountNumberAdapter = gson.getAdapter(String.class);
            this.accountNameAdapter = gson.getAdapter(String.class);
            this.accountTypeAdapter = gson.getAdapter(String.class);
            this.isDefaultBankAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, BankAccount value) throws IOException {
            out.beginObject();
            out.name("bank_name");
            bankNameAdapter.write(out, value.getBankName());
            out.name("account_number");
            accountNumberAdapter.write(out, value.getAccountNumber());
            out.name("account_name");
            accountNameAdapter.write(out, value.getAccountName());
            out.name("account_type");
            accountTypeAdapter.write(out, value.getAccountType());
            out.name("is_default_bank");
            // The flag is written from getIsDefault under the key is_default_bank. read expects
            // that same key.
            isDefaultBankAdapter.write(out, value.getIsDefault());
            out.endObject();
        }

        @Override
        public BankAccount read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String bankName = null;
            String accountNumber = null;
            String accountName = null;
            String accountType = null;
            // 0 is the result whenever is_default_bank is missing or explicitly null.
            int isDefault = 0;

            // Iterate through all the returned object's fields.
            in.beginObject();
            while (in.hasNext()) {
                // Switch on the field name to set the appropriate local variable.
                String name = in.nextName();
                // A null value is consumed and the field is left at its initial value. This also
                // keeps the Integer read from ever being unboxed while null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "bank_name":
                        bankName = bankNameAdapter.read(in);
                        break;
                    case "account_number":
                        accountNumber = accountNumberAdapter.read(in);
                        break;
                    case "account_name":
                        accountName = accountNameAdapter.read(in);
                        break;
                    case "account_type":
                        accountType = accountTypeAdapter.read(in);
                        break;
                    case "is_default_bank":
                        isDefault = isDefaultBankAdapter.read(in);
                        break;
                    // Keys outside the five known names are skipped rather than rejected.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // The string locals may still be null here. What happens then depends on the
            // BankAccountBase constructor.
            return new BankAccountImpl(bankName, accountNumber, accountName, accountType,
                    isDefault);
        }
    }
}
