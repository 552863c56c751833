/*
 * Serializes ChangePasswordResponse to and from a JSON object with code, message, token and msg
 * keys, creating immutable ChangePasswordResponseImpl values. Four adapters are fetched from Gson
 * once in the constructor and reused; all but the code adapter are for String. Reads accept keys
 * in any order, skip nulls and unknown keys, and default missing ones. Writes always emit code and
 * drop null strings.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete type returned by the adapter's read; it only forwards to the value base class.
 */
final class ChangePasswordResponseImpl extends ChangePasswordResponseValue {

  ChangePasswordResponseImpl(
      int code,
      String message,
      String token,
      String msg) {
    super(
        code,
        message,
        token,
        msg);
  }

  public static final class ChangePasswordResponseAdapter extends TypeAdapter<ChangePasswordResponse> {
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<String> msgAdapter;

    public ChangePasswordResponseAdapter(Gson gson) {
      codeAdapter = gson.getAdapter(Integer.class);
      messageAdapter = gson.getAdapter(String.class);
      tokenAdapter = gson.getAdapter(String.class);
      msgAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, ChangePasswordResponse response) throws IOException {
      out.beginObject();
      out.name("code");
      // The int code is boxed for the Integer adapter and is written even when it is 0.
      codeAdapter.write(out, response.getCode());
      if (response.getMessage() != null) {
        out.name("message");
        messageAdapter.write(out, response.getMessage());
      }
      if (response.getToken() != null) {
        out.name("token");
        tokenAdapter.write(out, response.getToken());
      }
      if (response.getMsg() != null) {
        out.name("msg");
        msgAdapter.write(out, response.getMsg());
      }
      out.endObject();
    }

    @Override
    public ChangePasswordResponse read(JsonReader in) throws IOException {
      in.beginObject();
      String msg = null;
      String message = null;
      // code stays 0 and the strings stay null when their keys are absent or null in the input.
      int code = 0;
      String token = null;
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
          case "msg": {
            // message and msg are separate keys, and each is filled only from its own name.
            msg = msgAdapter.read(in);
            break;
          }
          // Skipping the whole value, including nested objects or arrays, keeps the loop aligned
          // on the next key.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new ChangePasswordResponseImpl(
          code,
          message,
          token,
          msg);
    }
  }
}
