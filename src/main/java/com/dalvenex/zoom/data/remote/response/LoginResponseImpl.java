/*
 * Maps LoginResponse to and from a JSON object with code, message, token, userinfo and msg keys,
 * and yields immutable LoginResponseImpl values. The constructor fetches one adapter per key from
 * Gson and delegates the userinfo object to whatever adapter Gson has for UserProfile. read walks
 * the object once, filling locals that become the constructor arguments. write emits code first
 * and then only the non-null fields, in a fixed order.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvenex.zoom.data.model.UserProfile;

import java.io.IOException;

final class LoginResponseImpl extends LoginResponseValue {

  LoginResponseImpl(
      int code,
      String message,
      String token,
      UserProfile user,
      String msg) {
    super(
      code,
      message,
      token,
      user,
      msg);
  }

  public static final class LoginResponseAdapter extends TypeAdapter<LoginResponse> {
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<UserProfile> userAdapter;
    private final TypeAdapter<String> msgAdapter;

    public LoginResponseAdapter(Gson gson) {
      codeAdapter = gson.getAdapter(Integer.class);
      messageAdapter = gson.getAdapter(String.class);
      tokenAdapter = gson.getAdapter(String.class);
      // The nested user object is handled entirely by the adapter Gson returns for UserProfile.
      userAdapter = gson.getAdapter(UserProfile.class);
      msgAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, LoginResponse response) throws IOException {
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
      // The user is written under userinfo, the same key that read looks for.
      if (response.getUser() != null) {
        out.name("userinfo");
        userAdapter.write(out, response.getUser());
      }
      if (response.getMsg() != null) {
        out.name("msg");
        msgAdapter.write(out, response.getMsg());
      }
      out.endObject();
    }

    @Override
    public LoginResponse read(JsonReader in) throws IOException {
      in.beginObject();
      String msg = null;
      int code = 0;
      String token = null;
      // Locals start at 0 or null, so absent or null keys yield those defaults in the result.
      UserProfile user = null;
      String message = null;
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
          // The JSON key userinfo fills the user field. A key named user would fall to the default
          // branch and be skipped.
          case "userinfo": {
            user = userAdapter.read(in);
            break;
          }
          case "msg": {
            msg = msgAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // The argument order must match the constructor: code, message, token, user, msg.
      return new LoginResponseImpl(
          code,
          message,
          token,
          user,
          msg);
    }
  }
}
