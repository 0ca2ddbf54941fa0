/*
 * Supplies Gson with the streaming adapter for GsonValueBean and any subtype; for every other type
 * create returns null, which tells Gson to try its next factory.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

 final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {
  public AutoValueGson_AutoValueGsonAdapterFactory() {}

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!GsonValueBean.class.isAssignableFrom(rawType)) {
      return null;
    }
    // The double cast is needed because the adapter is typed for GsonValueBean, not for T.
    @SuppressWarnings("unchecked")
    TypeAdapter<T> typeAdapter = (TypeAdapter<T>) (TypeAdapter<?>)
        new AutoValue_GsonValueBean.GsonTypeAdapter(gson);
    return typeAdapter;
  }
}
