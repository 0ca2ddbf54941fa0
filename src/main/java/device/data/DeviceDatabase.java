/*
 * Room database declaring five entity tables at schema version 1 and exposing four DAOs that Room
 * implements; AppDeviceInfo's table has no DAO here. Any change to an entity's columns needs a
 * higher version and a migration, since Room checks the stored schema when it opens the file.
 */
package device.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.data.local.entity.RegionalRestrictionsInfo;

import app.device.dao.ActivationDao;
import app.device.dao.DeviceInfoDao;
import app.device.dao.FirmwareDao;
import app.device.dao.RegionalRestrictionDao;

/**
 * The app's database of stabilizers: devices, their firmware, activations and region limits.
 */
@Database(entities = {DeviceInfo.class, AppDeviceInfo.class, FirmwareInfo.class, ActivationData.class,
        RegionalRestrictionsInfo.class}, version = 1, exportSchema = false)
public abstract class DeviceDatabase extends RoomDatabase {
    public abstract DeviceInfoDao deviceInfoDao();

    public abstract FirmwareDao firmwareDao();

    public abstract ActivationDao activationDao();

    public abstract RegionalRestrictionDao regionalRestrictionDao();
}
