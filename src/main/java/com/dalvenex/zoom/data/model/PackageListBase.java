/*
 * Gson adapter for a package history object holding a last package and a list of packages, under
 * the keys Lastpackage and package. Single items use the Gson instance's PackageItem adapter, and
 * the list uses the adapter Gson supplies for a List of PackageItem. read leaves either part null
 * when its key is missing or null, then builds a ParcelableHistory.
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

abstract class PackageListBase extends HistoryImpl {
    PackageListBase(PackageItem lastPackage, List<PackageItem> packages) {
        super(lastPackage, packages);
    }

    public static final class PackageListTypeAdapter extends TypeAdapter<History> {
        private final TypeAdapter<PackageItem> lastPackageAdapter;
        private final TypeAdapter<List<PackageItem>> packagesAdapter;

        public PackageListTypeAdapter(final Gson gson) {
            this.lastPackageAdapter = gson.getAdapter(PackageItem.class);
            // The anonymous TypeToken subclass captures the full generic type, so Gson knows the
            // elements are PackageItem instead of treating the list as untyped.
            this.packagesAdapter = gson.getAdapter(new TypeToken<List<PackageItem>>() {});
        }

        @Override
        public void write(JsonWriter jsonWriter, History pkg)
                throws IOException {
            jsonWriter.beginObject();
            // Key names are case-sensitive; read matches Lastpackage with exactly this
            // capitalisation.
            jsonWriter.name("Lastpackage");
            lastPackageAdapter.write(jsonWriter, pkg.lastPackage());
            jsonWriter.name("package");
            packagesAdapter.write(jsonWriter, pkg.packages());
            jsonWriter.endObject();
        }

        @Override
        public History read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            PackageItem lastPackage = null;
            List<PackageItem> packages = null;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (key) {
                    case "Lastpackage":
                        lastPackage = lastPackageAdapter.read(jsonReader);
                        break;
                    case "package":
                        packages = packagesAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // packages is null, not an empty list, when the package key is missing or null.
            return new ParcelableHistory(lastPackage, packages);
        }
    }
}
