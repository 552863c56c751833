/*
 * Reads and writes BookingsResponse objects as JSON objects with code, message, token and bookings
 * keys, producing immutable BookingsResponseImpl values. At construction the adapter looks up one
 * Gson adapter per key, resolving the bookings adapter from the type argument of the requested
 * response type, and reuses them for every read and write. Reading tolerates missing, null and
 * unknown keys. Writing omits null fields but always emits code.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The concrete value type the adapter instantiates; all state and behaviour live in
 * BookingsResponseValue.
 */
final class BookingsResponseImpl<T> extends BookingsResponseValue<T> {

  BookingsResponseImpl(
      int code,
      String message,
      String token,
      T bookings) {
    super(
        code,
        message,
        token,
        bookings);
  }

  public static final class BookingsResponseAdapter<T> extends TypeAdapter<BookingsResponse<T>> {
    private final TypeAdapter<T> bookingsAdapter;
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> tokenAdapter;

    public BookingsResponseAdapter(Gson gson, TypeToken<? extends BookingsResponse<T>> typeToken) {
      // The payload adapter comes from the first type argument of the requested type
      Type[] actualTypes = ((ParameterizedType) typeToken.getType()).getActualTypeArguments();
      // For BookingsResponse<List<X>> this resolves an adapter for List<X>. A raw, unparameterized
      // token fails the ParameterizedType cast above with ClassCastException.
      bookingsAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(actualTypes[0]));
      codeAdapter = gson.getAdapter(Integer.class);
      messageAdapter = gson.getAdapter(String.class);
      tokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, BookingsResponse<T> response) throws IOException {
      out.beginObject();
      out.name("code");
      // getCode returns a primitive int, so code is always written, as 0 when the response never
      // set it.
      codeAdapter.write(out, response.getCode());
      if (response.getMessage() != null) {
        out.name("message");
        messageAdapter.write(out, response.getMessage());
      }
      if (response.getToken() != null) {
        out.name("token");
        tokenAdapter.write(out, response.getToken());
      }
      if (response.getBookings() != null) {
        out.name("bookings");
        bookingsAdapter.write(out, response.getBookings());
      }
      out.endObject();
    }

    @Override
    public BookingsResponse<T> read(JsonReader in) throws IOException {
      in.beginObject();
      T bookings = null;
      String message = null;
      // These defaults apply when a key is absent or null: 0 for code and null for the rest, so a
      // missing code reads as 0.
      int code = 0;
      String token = null;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values leave the field at its default
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "code": {
            code = codeAdapter.read(in);
            break;
          }
          case "message": {
            message = messageAdapter.read(in);
            break;
          }
          case "token": {
            token = tokenAdapter.read(in);
            break;
          }
          case "bookings": {
            bookings = bookingsAdapter.read(in);
            break;
          }
          // Unknown keys are consumed and discarded, so the reader stays positioned at the next
          // name.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new BookingsResponseImpl<T>(
          code,
          message,
          token,
          bookings);
    }
  }
}
