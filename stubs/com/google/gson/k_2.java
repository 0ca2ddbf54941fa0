// Stand-in for Gson's JsonObject under an obfuscated name: holds the parsed JSON and prints it back.
package com.google.gson;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(k_2.Adapter.class)
public final class k_2 {
    public final JsonElement json;

    public k_2(JsonElement json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static final class Adapter extends TypeAdapter<k_2> {
        @Override
        public void write(JsonWriter out, k_2 value) throws IOException {
            com.google.gson.internal.Streams.write(value == null ? JsonNull.INSTANCE : value.json, out);
        }

        @Override
        public k_2 read(JsonReader in) throws IOException {
            return new k_2(JsonParser.parseReader(in));
        }
    }
}
