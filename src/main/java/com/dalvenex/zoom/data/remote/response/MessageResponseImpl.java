/*
 * Reads and writes MessageResponse as a JSON object with code, message and token keys, returning
 * immutable MessageResponseImpl values. Three adapters from Gson are captured once and reused.
 * Reading ignores unknown keys and nulls. Writing always emits code and only the non-null strings.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MessageResponseImpl extends MessageResponseValue {

  MessageResponseImpl(
      int code,
      String message,
      String token) {
    super(
        code,
        message,
        token);
  }

  public static final class MessageResponseAdapter extends TypeAdapter<MessageResponse> {
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> tokenAdapter;

    public MessageResponseAdapter(Gson gson) {
      codeAdapter = gson.getAdapter(Integer.class);
      messageAdapter = gson.getAdapter(String.class);
      tokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, MessageResponse response) throws IOException {
      out.beginObject();
      out.name("code");
      // Always written, so a response built with code 0 still produces a code key.
      codeAdapter.write(out, response.getCode());
      if (response.getMessage() != null) {
        out.name("message");
        messageAdapter.write(out, response.getMessage());
      }
      if (response.getToken() != null) {
        out.name("token");
        tokenAdapter.write(out, response.getToken());
      }
      out.endObject();
    }

    @Override
    public MessageResponse read(JsonReader in) throws IOException {
      in.beginObject();
      // The defaults are code 0 and null for message and token, and they are kept when a key is
      // missing or null.
      int code = 0;
      String message = null;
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
          // Any other key, including data or msg, is consumed and dropped, so this adapter can
          // read richer responses down to the shared fields.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      // endObject requires every key to have been consumed, which the loop ensures by running
      // until hasNext is false.
      in.endObject();
      return new MessageResponseImpl(
          code,
          message,
          token);
    }
  }
}
