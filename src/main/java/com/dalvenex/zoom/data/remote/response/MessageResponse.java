/*
 * A minimal response with only the shared code, message and token. createAdapter returns its Gson
 * adapter.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MessageResponse extends BaseResponse {

  public static TypeAdapter<MessageResponse> createAdapter(Gson gson) {
    return new MessageResponseImpl.MessageResponseAdapter(gson);
  }

}
