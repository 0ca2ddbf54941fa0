/*
 * Concrete value class for GsonValueBean plus its streaming Gson adapter. The bean has no
 * properties, so read consumes every member of a JSON object and returns a new empty instance, and
 * write emits an empty object; a JSON null maps to a Java null in both directions.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_GsonValueBean extends GsonValueBean {

 public AutoValue_GsonValueBean() {
    super();
  }

   public static final class GsonTypeAdapter extends TypeAdapter<GsonValueBean> {
    public final Gson gson;

     public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override public String toString() {
      return "TypeAdapter(GsonValueBean)";
    }

    @Override public GsonValueBean read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _key = jsonReader.nextName();
        // Null members are consumed here, and every other value falls to the default case below
        // and is skipped, so no key, known or unknown, reaches the result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_key) {
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GsonValueBean();
    }

    @Override public void write(final JsonWriter jsonWriter, final GsonValueBean object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
  }
}
