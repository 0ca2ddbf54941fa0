/*
 * Abstract AutoValue base whose typeAdapter hands Gson the generated streaming adapter for this
 * property-less bean.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GsonValueBean {
    public static TypeAdapter<GsonValueBean> typeAdapter(Gson gson) {
        return new AutoValue_GsonValueBean.GsonTypeAdapter(gson);
    }
}
