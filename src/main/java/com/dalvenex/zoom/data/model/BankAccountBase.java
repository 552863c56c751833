/*
 * Converts a bank account between Java objects and a flat nine-key JSON object with Gson. The
 * adapter takes its delegates from the Gson handed to its constructor. write pulls every field
 * through the BankAccount getters and always emits all keys. read fills locals from keys in any
 * order and hands them to a ParcelableBankAccount. The JSON names (ac_name, ac_type, default_ac)
 * differ from the Java getter names, so renaming a getter leaves the wire format alone, but
 * renaming a key here changes it.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Adds a Gson TypeAdapter for BankAccount. The stored values live in BankAccountValue.
 */
abstract class BankAccountBase extends BankAccountValue {
    /**
     * Passes the nine values to BankAccountValue in the same order that the adapter and the parcel
     * form use. The two int flags come after the four strings and before the two dates.
     */
    BankAccountBase(
            long id,
            String bankName,
            String accountName,
            String accountNumber,
            String accountType,
            int defaultBank,
            int defaultAccount,
            Date createdAt,
            Date updatedAt) {
        super(id, bankName, accountName, accountNumber, accountType, defaultBank, defaultAccount, createdAt, updatedAt);
    }

    /**
     * Maps BankAccount to and from JSON with the keys id, bank_name, ac_name, ac_number,
     * ac_type, default_bank, default_ac, created_at and updated_at. The two default flags are ints
     * in JSON, not booleans.
     */
    public static final class BankAccountTypeAdapter extends TypeAdapter<BankAccount> {
        /**
         * Each key has its own delegate field, even where several share a type, and each is looked
         * up separately at construction.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> bankNameAdapter;
        private final TypeAdapter<String> acNameAdapter;
        private final TypeAdapter<String> acNumberAdapter;
        private final TypeAdapter<String> acTypeAdapter;
        /**
         * The default flags travel as Integer in JSON. write boxes the int getters and read
         * unboxes back, so a JSON number maps directly onto the int flag.
         */
        private final TypeAdapter<Integer> defaultBankAdapter;
        private final TypeAdapter<Integer> defaultAcAdapter;
        private final TypeAdapter<Date> createdAtAdapter;
        private final TypeAdapter<Date> updatedAtAdapter;


        /**
         * Delegate adapters come from the given Gson once, so custom String, Integer, Long or Date
         * adapters registered there are applied.
         */
        public BankAccountTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.bankNameAdapter = gson.getAdapter(String.class);
            this.acNameAdapter = gson.getAdapter(String.class);
            this.acNumberAdapter = gson.getAdapter(String.class);
            this.acTypeAdapter = gson.getAdapter(String.class);
            this.defaultBankAdapter = gson.getAdapter(Integer.class);
            this.defaultAcAdapter = gson.getAdapter(Integer.class);
            this.createdAtAdapter = gson.getAdapter(Date.class);
            this.updatedAtAdapter = gson.getAdapter(Date.class);
        }

        /**
         * Always writes all nine keys in this order. Flags and id are boxed, and strings and dates
         * go to their delegates unchanged, including null.
         */
        @Override
        public void write(JsonWriter jsonWriter, BankAccount account) throws IOException {
            // account is dereferenced through its getters with no null check, so write expects a
            // non-null value.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The id written here comes from getBankId(). read passes the "id" value back as the
            // first constructor argument, so the two stay paired.
            this.idAdapter.write(jsonWriter, Long.valueOf(account.getBankId()));
            jsonWriter.name("bank_name");
            this.bankNameAdapter.write(jsonWriter, account.getBankName());
            jsonWriter.name("ac_name");
            this.acNameAdapter.write(jsonWriter, account.getAccountName());
            jsonWriter.name("ac_number");
            this.acNumberAdapter.write(jsonWriter, account.getAccountNumber());
            jsonWriter.name("ac_type");
            this.acTypeAdapter.write(jsonWriter, account.getAccountType());
            jsonWriter.name("default_bank");
            this.defaultBankAdapter.write(jsonWriter, Integer.valueOf(account.getDefaultBankFlag()));
            jsonWriter.name("default_ac");
            this.defaultAcAdapter.write(jsonWriter, Integer.valueOf(account.getDefaultAccountFlag()));
            jsonWriter.name("created_at");
            this.createdAtAdapter.write(jsonWriter, account.getCreatedAt());
            jsonWriter.name("updated_at");
            this.updatedAtAdapter.write(jsonWriter, account.getUpdatedAt());
            jsonWriter.endObject();
        }

        /**
         * Keys may arrive in any order. An absent or JSON-null key keeps its default: 0 for id and
         * both flags, null for strings and dates. For example, {"id":7,"default_bank":1} gives id
         * 7, defaultBank 1 and defaultAccount 0, with every string and date null.
         */
        @Override
        public BankAccount read(JsonReader jsonReader) throws IOException {
            // Locals start at their defaults before beginObject, so any key not present passes its
            // default to the constructor call below.
            Date updatedAt = null;
            jsonReader.beginObject();
            long id = 0L;
            Date createdAt = null;
            int defaultAccount = 0;
            int defaultBank = 0;
            String accountType = null;
            String accountNumber = null;
            String accountName = null;
            String bankName = null;
            // The loop stops at the closing brace, and endObject afterwards consumes it.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // JSON nulls are skipped and leave the default value in place
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "id":
                        // The NULL check above stops a JSON null from reaching these unboxing
                        // calls.
                        id = this.idAdapter.read(jsonReader).longValue();
                        break;
                    case "bank_name":
                        // Strings go through the String delegate. With Gson's default adapter, a
                        // JSON number here is read as its text, so 123 becomes "123".
                        bankName = this.bankNameAdapter.read(jsonReader);
                        break;
                    case "ac_name":
                        accountName = this.acNameAdapter.read(jsonReader);
                        break;
                    case "ac_number":
                        accountNumber = this.acNumberAdapter.read(jsonReader);
                        break;
                    case "ac_type":
                        accountType = this.acTypeAdapter.read(jsonReader);
                        break;
                    case "default_bank":
                        // Gson's default Integer adapter calls nextInt. That throws a
                        // JsonSyntaxException for a non-integer number such as 1.5 instead of
                        // rounding it.
                        defaultBank = this.defaultBankAdapter.read(jsonReader).intValue();
                        break;
                    // "default_ac" fills defaultAccount, which is passed after defaultBank to the
                    // constructor. Swapping these two would swap the flags without any error.
                    case "default_ac":
                        defaultAccount = this.defaultAcAdapter.read(jsonReader).intValue();
                        break;
                    case "created_at":
                        // Dates are parsed by the Date delegate, so the accepted text format is
                        // whatever this Gson instance was configured with.
                        createdAt = this.createdAtAdapter.read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = this.updatedAtAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped so that added JSON keys do not break reading.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // No field is required here. Missing strings and dates reach the constructor as null.
            return new ParcelableBankAccount(id, bankName, accountName, accountNumber, accountType, defaultBank, defaultAccount, createdAt, updatedAt);
        }
    }
}
