/*
 * Gson adapter for package details: an id, sender and receiver names and addresses, a tracking
 * number, the sender's barangay, city and landmarks, plus a nested package status and rates
 * object. The constructor resolves one field adapter per key from the Gson instance, and write and
 * read share those adapters and the same key strings. write always emits the twelve scalar keys
 * but emits the two nested objects only when present. read accepts keys in any order, skips nulls
 * and unknown keys, and hands the fourteen collected values to ConcretePackageDetails.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class PackageBase extends PackageValue {
    /**
     * Takes fourteen values in a fixed order, eleven of them Strings in a row, so a call that
     * swaps two string arguments still compiles.
     */
    PackageBase(long id, String senderId, String trackingNumber, String receiverFirstName, String receiverLastName, String senderFirstName, String senderLastName, String senderAddress, String receiverAddress, String senderBarangay, String senderCity, String senderLandmarks, PackageStatus packageStatus, Rate rates) {
        super(id, senderId, trackingNumber, receiverFirstName, receiverLastName, senderFirstName, senderLastName, senderAddress, receiverAddress, senderBarangay, senderCity, senderLandmarks, packageStatus, rates);
    }

    /**
     * One adapter instance handles both directions for PackageDetails; every read works on fresh
     * locals, so calls share only the final field adapters.
     */
    public static final class PackageTypeAdapter extends TypeAdapter<PackageDetails> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> senderIdAdapter;
        private final TypeAdapter<String> trackingNumberAdapter;
        private final TypeAdapter<String> receiverFirstNameAdapter;
        private final TypeAdapter<String> receiverLastNameAdapter;
        private final TypeAdapter<String> senderFirstNameAdapter;
        private final TypeAdapter<String> senderLastNameAdapter;
        private final TypeAdapter<String> senderAddressAdapter;
        private final TypeAdapter<String> receiverAddressAdapter;
        private final TypeAdapter<String> senderBarangayAdapter;
        private final TypeAdapter<String> senderCityAdapter;
        private final TypeAdapter<String> senderLandmarksAdapter;
        /**
         * Nested values are delegated to whatever adapters the Gson instance provides for
         * PackageStatus and Rate, so their JSON shape is defined there.
         */
        private final TypeAdapter<PackageStatus> packageStatusAdapter;
        private final TypeAdapter<Rate> ratesAdapter;

        public PackageTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.senderIdAdapter = gson.getAdapter(String.class);
            this.trackingNumberAdapter = gson.getAdapter(String.class);
            this.receiverFirstNameAdapter = gson.getAdapter(String.class);
            this.receiverLastNameAdapter = gson.getAdapter(String.class);
            this.senderFirstNameAdapter = gson.getAdapter(String.class);
            this.senderLastNameAdapter = gson.getAdapter(String.class);
            this.senderAddressAdapter = gson.getAdapter(String.class);
            this.receiverAddressAdapter = gson.getAdapter(String.class);
            this.senderBarangayAdapter = gson.getAdapter(String.class);
            this.senderCityAdapter = gson.getAdapter(String.class);
            this.senderLandmarksAdapter = gson.getAdapter(String.class);
            this.packageStatusAdapter = gson.getAdapter(PackageStatus.class);
            this.ratesAdapter = gson.getAdapter(Rate.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, PackageDetails packages)
                throws IOException {
            jsonWriter.beginObject();
            // Values are written in the same order every time, starting with id, whatever order
            // the input had.
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, packages.id());
            jsonWriter.name("sender_id");
            senderIdAdapter.write(jsonWriter, packages.senderId());
            jsonWriter.name("tracking_number");
            trackingNumberAdapter.write(jsonWriter, packages.trackingNumber());
            // The receiver keys use the strings reciever_first_name, reciever_last_name and
            // reciever_address; read matches exactly these, so both sides must change together.
            jsonWriter.name("reciever_first_name");
            receiverFirstNameAdapter.write(jsonWriter, packages.receiverFirstName());
            jsonWriter.name("reciever_last_name");
            receiverLastNameAdapter.write(jsonWriter, packages.receiverLastName());
            jsonWriter.name("sender_first_name");
            senderFirstNameAdapter.write(jsonWriter, packages.senderFirstName());
            jsonWriter.name("sender_last_name");
            senderLastNameAdapter.write(jsonWriter, packages.senderLastName());
            jsonWriter.name("sender_address");
            senderAddressAdapter.write(jsonWriter, packages.senderAddress());
            jsonWriter.name("reciever_address");
            receiverAddressAdapter.write(jsonWriter, packages.receiverAddress());
            jsonWriter.name("sender_barangay");
            senderBarangayAdapter.write(jsonWriter, packages.senderBarangay());
            jsonWriter.name("sender_city");
            senderCityAdapter.write(jsonWriter, packages.senderCity());
            jsonWriter.name("sender_landmarks");
            senderLandmarksAdapter.write(jsonWriter, packages.senderLandmarks());

            // A null packageStatus omits the get_package_status key entirely instead of writing a
            // value, so reading the output leaves packageStatus null.
            if (packages.packageStatus() != null) {
                jsonWriter.name("get_package_status");
                packageStatusAdapter.write(jsonWriter, packages.packageStatus());
            }

            // Rates follow the same rule: a package with a status but no rates writes thirteen
            // keys, and reading that back leaves rates null.
            if (packages.rates() != null) {
                jsonWriter.name("get_rates");
                ratesAdapter.write(jsonWriter, packages.rates());
            }

            jsonWriter.endObject();
        }

        @Override
        public PackageDetails read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Defaults kept for absent or null keys: id 0, and null for every string and both
            // nested objects. The String locals follow the order of the constructor parameters.
            long id = 0L;
            String senderId = null;
            String trackingNumber = null;
            String receiverFirstName = null;
            String receiverLastName = null;
            String senderFirstName = null;
            String senderLastName = null;
            String senderAddress = null;
            String receiverAddress = null;
            String senderBarangay = null;
            String senderCity = null;
            String senderLandmarks = null;
            PackageStatus packageStatus = null;
            Rate rates = null;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                // A JSON null is consumed and ignored, which keeps the Long for id from being
                // unboxed as null and leaves the matching local at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (key) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "sender_id":
                        senderId = senderIdAdapter.read(jsonReader);
                        break;
                    case "tracking_number":
                        trackingNumber = trackingNumberAdapter.read(jsonReader);
                        break;
                    case "reciever_first_name":
                        receiverFirstName = receiverFirstNameAdapter.read(jsonReader);
                        break;
                    case "reciever_last_name":
                        receiverLastName = receiverLastNameAdapter.read(jsonReader);
                        break;
                    case "sender_first_name":
                        senderFirstName = senderFirstNameAdapter.read(jsonReader);
                        break;
                    case "sender_last_name":
                        senderLastName = senderLastNameAdapter.read(jsonReader);
                        break;
                    case "sender_address":
                        senderAddress = senderAddressAdapter.read(jsonReader);
                        break;
                    case "reciever_address":
                        receiverAddress = receiverAddressAdapter.read(jsonReader);
                        break;
                    case "sender_barangay":
                        senderBarangay = senderBarangayAdapter.read(jsonReader);
                        break;
                    case "sender_city":
                        senderCity = senderCityAdapter.read(jsonReader);
                        break;
                    case "sender_landmarks":
                        senderLandmarks = senderLandmarksAdapter.read(jsonReader);
                        break;
                    // The PackageStatus adapter consumes the whole nested value, so the loop
                    // resumes at the next key.
                    case "get_package_status":
                        packageStatus = packageStatusAdapter.read(jsonReader);
                        break;
                    // get_rates is parsed by the Rate adapter in the same way.
                    case "get_rates":
                        rates = ratesAdapter.read(jsonReader);
                        break;
                    default:
                        // Keys the switch does not list, including other spellings such as
                        // receiver_first_name, are skipped and leave their field null.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Arguments are passed in constructor order; packageStatus and rates may be null here
            // when their keys were missing, null or never written.
            return new ConcretePackageDetails(id, senderId, trackingNumber, receiverFirstName, receiverLastName,
                    senderFirstName, senderLastName, senderAddress, receiverAddress, senderBarangay, senderCity,
                    senderLandmarks, packageStatus, rates);
        }
    }
}
