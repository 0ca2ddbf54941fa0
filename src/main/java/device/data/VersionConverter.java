/*
 * Room type converter between Measurement and its string form. A null Measurement is stored as the
 * string of Measurement(0.0).
 */
package device.data;

import androidx.room.TypeConverter;

import app.connection.Measurement;

public class VersionConverter {

    @TypeConverter
    public Measurement stringToVersion(String versionString) {
        return new Measurement(fi.NumberUtils.parse(versionString));
    }

    @TypeConverter
    public String versionToString(Measurement version) {
        if (version == null) {
            version = new Measurement(0.0);
        }
        return version.toString();
    }
}
