/*
 * Room type converter that stores a list of DeviceInfo.Model as Gson JSON text and parses it back.
 */
package device.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dorratec.device.data.local.entity.DeviceInfo;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ModelListConverter {

    public final Gson gson = new Gson();

    @TypeConverter
    public String modelsToString(List<DeviceInfo.Model> infos) {
        return gson.toJson(infos);
    }

    // Flattens a version object nested inside another version object.
    @TypeConverter
    public List<DeviceInfo.Model> stringToModels(String infoString) {
        // For example, "version":{"version":1.2} becomes "version":1.2. Only digit-and-dot values
        // of 1 to 100 characters match, and that bound keeps the lookbehind finite.
        String correctString = infoString.replaceAll("((?<=\"version\":)\\{\"version\":)|((?<=\"version\":\\{\"version\":[0-9\\.]{1,100})\\})", "");
        Type listType = new TypeToken<List<DeviceInfo.Model>>() {}.getType();
        return gson.fromJson(correctString, listType);
    }
}
