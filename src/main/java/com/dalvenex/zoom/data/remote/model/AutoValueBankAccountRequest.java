/*
 * Converts a bank-account request to and from a flat JSON object with the keys bank_id, bank_name,
 * account_number, account_name, account_type and is_default_bank. The nested adapter takes one
 * delegate per field from the given Gson. Write emits all six keys in that fixed order. Read takes
 * the keys in any order, skips nulls and unknown names, and builds this subclass from what it
 * found. Missing numeric fields come back as 0 and missing strings as null.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type that read returns, typed there as BankAccountRequest; its constructor only
 * forwards to UpdateBankParam.
 */
final class AutoValueBankAccountRequest extends UpdateBankParam {

    public static final class AutoValueBankAccountRequestAdapter
            extends TypeAdapter<BankAccountRequest> {

        /**
         * These delegates are resolved once in the constructor and reused for every write and read
         * call.
         */
        private final TypeAdapter<Long> bankIdAdapter;
        private final TypeAdapter<String> bankNameAdapter;
        private final TypeAdapter<String> accountNumberAdapter;
        private final TypeAdapter<String> accountNameAdapter;
        private final TypeAdapter<String> accountTypeAdapter;
        private final TypeAdapter<Integer> isDefaultBankAdapter;

        public AutoValueBankAccountRequestAdapter(Gson gson) {
            bankIdAdapter       = gson.getAdapter(Long.class);
            bankNameAdapter      = gson.getAdapter(String.class);
            accountNumberAdapter = gson.getAdapter(String.class);
            accountNameAdapter  = gson.getAdapter(String.class);
            accountTypeAdapter  = gson.getAdapter(String.class);
            isDefaultBankAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer,
                          BankAccountRequest value) throws IOException {
            writer.beginObject();
            writer.name("bank_id");
            bankIdAdapter.write(writer, value.getId());
            writer.name("bank_name");
            bankNameAdapter.write(writer, value.getBankName());
            writer.name("account_number");
            accountNumberAdapter.write(writer, value.getAccountNumber());
            writer.name("account_name");
            accountNameAdapter.write(writer, value.getAccountName());
            writer.name("account_type");
            accountTypeAdapter.write(writer, value.getAccountType());
            writer.name("is_default_bank");
            isDefaultBankAdapter.write(writer, value.getIsDefault());
            writer.endObject();
        }

        @Override
        public BankAccountRequest read(JsonReader reader)
                throws IOException {
            // The locals are declared in a different order from the constructor parameters; only
            // the argument order in the final call matters.
            long bankId = 0;
            String accountName = null;
            String bankName = null;
            String accountType = null;
            String accountNumber = null;
            int isDefaultBank = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // JSON null is skipped so the long and int locals never receive a null box, which
                // would throw NullPointerException on unboxing; for example, "bank_id": null
                // leaves bankId at 0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "bank_id":
                        bankId = bankIdAdapter.read(reader);
                        break;
                    case "bank_name":
                        bankName = bankNameAdapter.read(reader);
                        break;
                    case "account_number":
                        accountNumber = accountNumberAdapter.read(reader);
                        break;
                    case "account_name":
                        accountName = accountNameAdapter.read(reader);
                        break;
                    case "account_type":
                        accountType = accountTypeAdapter.read(reader);
                        break;
                    case "is_default_bank":
                        isDefaultBank = isDefaultBankAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Arguments are matched by position only: bank_name, account_number, account_name and
            // account_type are all Strings, so reordering them would still compile yet put values
            // in the wrong fields.
            return new AutoValueBankAccountRequest(bankId, bankName, accountNumber, accountName,
                    accountType, isDefaultBank);
        }

    }

    AutoValueBankAccountRequest(long bankId, String bankName, String accountNumber,
                                String accountName, String accountType, int isDefaultBank) {
        super(bankId, bankName, accountNumber, accountName, accountType, isDefaultBank);
    }

}
