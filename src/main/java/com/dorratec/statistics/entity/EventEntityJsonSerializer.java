/*
 * Gson serializer that writes an EventEntity as one flat JSON object. The entity's ordinary fields
 * and the entries of its two parameter maps all end up as top-level keys. The nested map objects
 * themselves are never emitted.
 */
package com.dorratec.statistics.entity;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import event.EventEntity;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 字符串属性机构序列化兼容
 *
 */
public class EventEntityJsonSerializer implements JsonSerializer<EventEntity> {

    @Override
    public JsonElement serialize(EventEntity src, Type typeOfSrc, JsonSerializationContext context) {
        // Uses a separate Gson with no adapters registered, so this call cannot recurse back into
        // this serializer. It skips any field named stringParameterMap or integerParameterMap,
        // whatever class declares it.
        String origin = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return TextUtils.equals(f.getName(), "stringParameterMap") || TextUtils.equals(f.getName(), "integerParameterMap");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create().toJson(src);
        // LONG_OR_DOUBLE keeps whole numbers as Long when re-reading, so a field value of 5 stays
        // 5 rather than becoming 5.0.
        HashMap<String, Object> map = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(origin, new TypeToken<HashMap<String, Object>>() { }.getType());
        // Later puts overwrite earlier keys. If a field "id"=5 and a string parameter "id"="x"
        // both exist, the output holds "id":"x", and an integer parameter with the same key would
        // win over both.
        map.putAll(src.getStringParameterMap());
        map.putAll(src.getIntegerParameterMap());
        // Serializing through the context applies the calling Gson's own settings to the merged
        // map.
        return context.serialize(map);
    }
}
