/*
 * Converts a currency rate between JSON and the Rate type. The JSON key id holds code() and the
 * key rate holds label(), both as strings. The nested adapter writes both keys every time and
 * reads them back into a new ParcelableRate.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoCurrencyRate extends RatesValue {
  AutoCurrencyRate(String code, String label) {
    super(code, label);
  }

  public static final class AutoCurrencyRateAdapter extends TypeAdapter<Rate> {
    private final TypeAdapter<String> idAdapter;

    private final TypeAdapter<String> rateAdapter;

    public AutoCurrencyRateAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.rateAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, Rate value)
        throws IOException {
      out.beginObject();
      out.name("id");
      this.idAdapter.write(out, value.code());
      out.name("rate");
      this.rateAdapter.write(out, value.label());
      out.endObject();
    }

    /**
     * A missing key, a JSON null or an unknown key leaves the matching value null. For example,
     * {"id":"PHP","rate":null} reads back with code PHP and a null label. If a key repeats, the
     * later value replaces the earlier one.
     */
    @Override
    public Rate read(JsonReader in) throws IOException {
      String code = null;
      String label = null;
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "id":
            code = idAdapter.read(in);
            break;
          case "rate":
            label = rateAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new ParcelableRate(code, label);
    }
  }
}
