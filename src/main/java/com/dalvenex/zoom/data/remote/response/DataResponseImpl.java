/*
 * Converts DataResponse objects to and from JSON objects keyed code, message, token and data,
 * returning immutable DataResponseImpl values. The payload adapter is resolved from the first type
 * argument of the requested type, so DataResponse<Foo> decodes data with Gson's adapter for Foo.
 * The other three keys use Integer and String adapters. Each adapter instance fetches its adapters
 * once and reuses them for every call.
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

final class DataResponseImpl<T> extends DataResponseValue<T> {

  DataResponseImpl(
      int code,
      String message,
      String token,
      T data) {
    super(
        code,
        message,
        token,
        data);
  }

  public static final class DataResponseAdapter<T> extends TypeAdapter<DataResponse<T>> {
    private final TypeAdapter<T> dataAdapter;
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> tokenAdapter;

    public DataResponseAdapter(Gson gson, TypeToken<? extends DataResponse<T>> typeToken) {
      // The payload adapter comes from the first type argument of the requested type
      Type[] actualTypes = ((ParameterizedType) typeToken.getType()).getActualTypeArguments();
      // The unchecked cast is needed because TypeToken.get on a reflective Type yields
      // TypeToken<?>. A raw token fails the ParameterizedType cast above with ClassCastException.
      dataAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(actualTypes[0]));
      codeAdapter = gson.getAdapter(Integer.class);
      messageAdapter = gson.getAdapter(String.class);
      tokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, DataResponse<T> response) throws IOException {
      out.beginObject();
      out.name("code");
      codeAdapter.write(out, response.getCode());
      if (response.getMessage() != null) {
        out.name("message");
        messageAdapter.write(out, response.getMessage());
      }
      if (response.getToken() != null) {
        out.name("token");
        tokenAdapter.write(out, response.getToken());
      }
      // A null payload is left out entirely rather than written as a JSON null.
      if (response.getData() != null) {
        out.name("data");
        dataAdapter.write(out, response.getData());
      }
      out.endObject();
    }

    @Override
    public DataResponse<T> read(JsonReader in) throws IOException {
      in.beginObject();
      String token = null;
      T data = null;
      String message = null;
      // An absent or null code leaves 0 here, which read passes on unchanged.
      int code = 0;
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
          // The payload is decoded by the resolved adapter and may itself be an object or an
          // array.
          case "data": {
            data = dataAdapter.read(in);
            break;
          }
          // Unrecognised keys are skipped, so extra fields do not break parsing.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new DataResponseImpl<T>(
          code,
          message,
          token,
          data);
    }
  }
}
