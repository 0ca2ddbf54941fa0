/*
 * Room type converters that store a Float-to-Long HashMap in one column as a Gson JSON string and
 * rebuild the map from that string on read.
 */
package com.dorratec.cama.data.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class MapTypeConverters {

    @TypeConverter
    public static String fromHashMap(HashMap<Float, Long> map) {
        return new Gson().toJson(map);
    }

    @TypeConverter
    public static HashMap<Float, Long> fromString(String serializedObj) {
        return new Gson().fromJson(serializedObj, new TypeToken<HashMap<Float, Long>>() {}.getType());
    }
}
