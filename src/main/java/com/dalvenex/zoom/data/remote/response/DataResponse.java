/*
 * A generic response that wraps a payload of type T under the data key. createAdapter builds the
 * adapter for one concrete parameterization.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public abstract class DataResponse<T> extends BaseResponse {

  public abstract T getData();

  public static <T> TypeAdapter<DataResponse<T>> createAdapter(Gson gson, TypeToken<? extends DataResponse<T>> typeToken) {
    return new DataResponseImpl.DataResponseAdapter<>(gson, typeToken);
  }

}
