/*
 * Gson deserializer that turns a JSON value into a Model by reading it as an int and passing that
 * to Model.from.
 */
package com.dorratec.cama.data.api.entity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dorratec.protocol.constants.Model;

import java.lang.reflect.Type;

public class ModelJsonDeserializer implements JsonDeserializer<Model> {
    @Override
    public Model deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt throws when the value is not numeric.
        return Model.from(json.getAsInt());
    }
}
