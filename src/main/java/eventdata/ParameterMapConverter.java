package eventdata;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Stores an event's string and integer parameter maps as JSON text; null stays null both ways.
 */
public class ParameterMapConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public String getConverter(HashMap<String, String> map) {
        return map == null ? null : gson.toJson(map);
    }

    @TypeConverter
    public HashMap<String, String> toStringMap(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<HashMap<String, String>>() { }.getType());
    }

    @TypeConverter
    public String fromIntegerMap(HashMap<String, Integer> map) {
        return map == null ? null : gson.toJson(map);
    }

    @TypeConverter
    public HashMap<String, Integer> toIntegerMap(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<HashMap<String, Integer>>() { }.getType());
    }
}
