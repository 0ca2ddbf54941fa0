/*
 * Room type converters that turn a list of ids into one text column and back, using a single
 * shared Gson instance and a captured generic type.
 */
package com.dorratec.editortemplate.data.database.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of ids in one column as a JSON array, such as "[3,1,2]".
 */
public class TypeListConverters {

    private static final Gson GSON = new Gson();

    /**
     * The anonymous TypeToken subclass keeps the List<Long> element type that erasure would drop,
     * so Gson parses each number as a Long.
     */
    private static final Type LONG_LIST = new TypeToken<List<Long>>() {
    }.getType();

    @TypeConverter
    public static String longListToString(List<Long> list) {
        // A null list stays null, so it is stored as SQL NULL rather than passed to Gson; the
        // reverse method does the same for a NULL column.
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<Long> stringToLongList(String value) {
        return value == null ? null : GSON.fromJson(value, LONG_LIST);
    }
}
