/*
 * Builds Gson instances with the bean adapter factory, a naming rule read from field annotations
 * and per-field exclusion rules, then wraps them in helpers that convert objects, maps and lists
 * and read JSON from files or app assets. Each helper builds a fresh Gson per call from
 * createGsonBuilder, adding one extra setting where needed, so no Gson state is shared between
 * calls. The parsing helpers catch failures: fromJson, fromJsonMap and readFileOrAsset return
 * null, while fromJsonList returns an empty list.
 */
package com.dorratec.common.util.gson;

import android.content.res.AssetManager;

import androidx.annotation.Nullable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorratec.common.util.AssetCopier;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.IoUtils;

import app.AppContextHolder;

import logging.Logger;

import v3.JsonField;
import v3.SerializedName;
import v3.c;
import org.jetbrains.annotations.NotNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonHelper {

    /**
     * Create a Gson with the AutoValue adapter factory registered
     *
     * @return Gson
     */
    @NotNull
    public static Gson createGson() {
        return createGsonBuilder().create();
    }

    /**
     * Create a GsonBuilder with the AutoValue adapter factory registered
     *
     * @return GsonBuilder
     */
    @NotNull
    public static GsonBuilder createGsonBuilder() {
        // Registered factories are consulted before Gson's reflective adapter, so GsonValueBean
        // types use the streaming adapter; jsonName decides the JSON name of every reflected
        // field, and the two strategies below check JsonField separately for reading and writing.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonAdapterFactory())
                .setFieldNamingStrategy(GsonHelper::jsonName)
                .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        JsonField field = f.getAnnotation(JsonField.class);
                        // A field is skipped on read only when it carries JsonField with
                        // deserialize set to false; unannotated fields are always read.
                        return field != null && !field.deserialize();
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        JsonField field = f.getAnnotation(JsonField.class);
                        // Same rule for writing, keyed on serialize, so reading and writing of a
                        // field can be turned off independently.
                        return field != null && !field.serialize();
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                });
    }

    /** The JSON name that the field's v3.c or v3.SerializedName gives, else the field's own. */
    public static String jsonName(Field field) {
        // When a field has both annotations, the value of c wins and SerializedName is not
        // consulted.
        c named = field.getAnnotation(c.class);
        if (named != null) {
            return named.value();
        }
        SerializedName serialized = field.getAnnotation(SerializedName.class);
        return serialized != null ? serialized.value() : field.getName();
    }

    /**
     * Java object -> Json
     *
     * @param clazz json class
     * @param value json object
     */
    public static <T> String toJson(Class<T> clazz, T value) {
        Gson gson = createGsonBuilder()
                .create();
        return gson.toJson(value, clazz);
    }

    /**
     * Json string -> Java object
     *
     * @param clazz java class
     * @param json  json string
     * @return java object
     */

    @Nullable
    public static <T> T fromJson(Class<T> clazz, String json) {
        Gson gson = createGsonBuilder()
                .create();
        try {
            // A null json string makes Gson return null without an exception, while syntax or type
            // mismatches land in the catch; both cases yield null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Java object -> Json
     *
     * @param clazz json class
     * @param value json object
     */
    public static <T> String toJsonWithOption(Class<T> clazz, T value) {
        GsonBuilder builder = createGsonBuilder();
        // Allows NaN and infinite float or double values to be written as bare tokens; without it
        // Gson throws IllegalArgumentException on them.
        builder.serializeSpecialFloatingPointValues();
        Gson gson = builder.create();
        return gson.toJson(value, clazz);
    }

    /**
     * Map -> Json
     *
     * @param clazz json map class
     * @param map   json map
     */

    public static <K, V> String toJsonMap(Type clazz, Map<K, V> map) {
        GsonBuilder builder = createGsonBuilder();
        // A map whose keys serialize to objects or arrays is then written as an array of key-value
        // pairs instead of using each key's toString; maps with primitive-like keys still come out
        // as a JSON object.
        builder.enableComplexMapKeySerialization();
        Gson gson = builder.create();
        return gson.toJson(map, clazz);
    }

    /**
     * Json string -> Map
     *
     * @param clazz java map class
     * @param json  json string
     * @return java object
     */

    @Nullable
    public static <K, V> Map<K, V> fromJsonMap(Type clazz, String json) {
        GsonBuilder builder = createGsonBuilder();
        // This only affects writing; Gson's map reader accepts both the array-of-pairs form and
        // the object form whatever the flag says.
        builder.enableComplexMapKeySerialization();
        Gson gson = builder.create();
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * List -> Json
     *
     * @param clazz json list class
     */
    public static <T> String toJsonList(Type clazz, List<T> list) {
        Gson gson = createGson();
        return gson.toJson(list, clazz);
    }

    /**
     * Json String -> List
     *
     * @param clazz json string class
     */
    public static <T> List<T> fromJsonList(Type clazz, String json) {
        try {
            Gson gson = createGson();
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike fromJson, a parse failure gives an empty list; a null json string still
            // returns null, since Gson returns it without throwing.
            return new ArrayList<>();
        }
    }

    @Nullable
    public static <T> T readFile(String path, Type clazz) {
        return readFileOrAsset(path, clazz, false);
    }

    @Nullable
    public static <T> T readFileOrAsset(String path, Type clazz, boolean isAsset) {
        // The path must pass the file check or the asset check whatever isAsset says; the flag
        // alone chooses below where the path is opened.
        if (!FileUtils.isFilePath(path) && !AssetCopier.isAssetPath(path)) {
            return null;
        }
        if (clazz == null) {
            return null;
        }

        T result = null;
        InputStream inputStream = null;
        InputStreamReader reader = null;
        try {
            if (isAsset) {
                AssetManager assets = AppContextHolder.getInstance().getApplication().getAssets();
                inputStream = assets.open(path);
            } else {
                inputStream = new FileInputStream(path);
            }
            reader = new InputStreamReader(inputStream);
            // Missing files, I/O errors and malformed JSON all end in the catch, are logged, and
            // leave result null.
            result = createGson().fromJson(reader, clazz);
        } catch (Exception e) {
            Logger.logError(e);
        } finally {
            // Both handles go to the close helper, so the stream is still released when it opened
            // but the reader was never created.
            IoUtils.close(inputStream);
            IoUtils.close(reader);
        }
        return result;
    }
}
