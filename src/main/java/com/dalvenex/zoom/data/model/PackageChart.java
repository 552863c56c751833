/*
 * Gson TypeAdapter for ItemBatch chart data: an id, two lists of DateEntry points and two
 * integers, written under the keys id, successPackageData, failPackagesData, countSuccessPackage
 * and countFailPackage. Nested DateEntry elements go through whatever adapter the Gson instance
 * holds for DateEntry. Reading accepts null, missing and unknown keys and returns a
 * ParcelableItemBatch.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
abstract class PackageChart extends DeliveryChartImpl {

    PackageChart(long id, List<DateEntry> primaryEntries, List<DateEntry> secondaryEntries,
                 int itemCount, int flags) {
        super(id, primaryEntries, secondaryEntries, itemCount, flags);
    }

    public static final class PackageChartTypeAdapter extends TypeAdapter<ItemBatch> {
        private final TypeAdapter<Long> longAdapter;
        private final TypeAdapter<List<DateEntry>> primaryEntriesAdapter;
        private final TypeAdapter<List<DateEntry>> secondaryEntriesAdapter;
        private final TypeAdapter<Integer> itemCountAdapter;
        private final TypeAdapter<Integer> flagsAdapter;

        public PackageChartTypeAdapter(Gson gson) {
            this.longAdapter = gson.getAdapter(Long.class);
            // Both list adapters are looked up separately but for the same List<DateEntry> type.
            // The anonymous TypeToken keeps that element type at runtime.
            this.primaryEntriesAdapter = gson.getAdapter(new TypeToken<List<DateEntry>>() {
            });
            this.secondaryEntriesAdapter = gson.getAdapter(new TypeToken<List<DateEntry>>() {
            });
            this.itemCountAdapter = gson.getAdapter(Integer.class);
            this.flagsAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, ItemBatch value) throws IOException {
            out.beginObject();
            out.name("id");
            longAdapter.write(out, value.getId());
            // Field-to-key pairs: primaryEntries to successPackageData, secondaryEntries to
            // failPackagesData, itemCount to countSuccessPackage, flags to countFailPackage. read
            // must use the same names for a value to survive a write followed by a read.
            out.name("successPackageData");
            primaryEntriesAdapter.write(out, value.getPrimaryEntries());
            out.name("failPackagesData");
            secondaryEntriesAdapter.write(out, value.getSecondaryEntries());
            out.name("countSuccessPackage");
            itemCountAdapter.write(out, value.getItemCount());
            out.name("countFailPackage");
            flagsAdapter.write(out, value.getFlags());
            out.endObject();

        }

        @Override
        public ItemBatch read(JsonReader in) throws IOException {
            in.beginObject();
            // When a key is absent or null, id, itemCount and flags stay 0, and both lists stay
            // null rather than empty.
            long id = 0;
            List<DateEntry> primaryEntries = null;
            List<DateEntry> secondaryEntries = null;
            int itemCount = 0;
            int flags = 0;
            while (in.hasNext()) {
                String jsonName = in.nextName();
                // A JSON null is skipped before dispatch, so the primitive fields are never
                // assigned from a null Integer.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // A key seen twice overwrites the earlier value. For example, countSuccessPackage
                // given as 3 and then 5 leaves itemCount at 5.
                switch (jsonName) {
                    case "id":
                        id = longAdapter.read(in);
                        break;
                    case "successPackageData":
                        primaryEntries = primaryEntriesAdapter.read(in);
                        break;
                    case "failPackagesData":
                        secondaryEntries = secondaryEntriesAdapter.read(in);
                        break;
                    case "countSuccessPackage":
                        itemCount = itemCountAdapter.read(in);
                        break;
                    case "countFailPackage":
                        flags = flagsAdapter.read(in);
                        break;
                    default:
                        in.skipValue();

                }
            }

            in.endObject();
            // Argument order must follow the ParcelableItemBatch constructor: id, primary,
            // secondary, itemCount, flags.
            return new ParcelableItemBatch(id, primaryEntries, secondaryEntries,
                    itemCount, flags);
        }
    }
}
