/*
 * Declares Room access to two tables, device_info and AppDeviceInfo. device_info rows are read by
 * serial or in descending create_timestamp order, either once or as LiveData that emits again when
 * the table changes. The default methods stamp the current time on the entity before inserting or
 * updating it. AppDeviceInfo rows have their own listing, lookup by bts, insert, update and
 * delete.
 */
package app.device.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.device.data.local.entity.DeviceInfo;

import java.util.List;

/**
 * 设备信息
 */
@Dao
public interface DeviceInfoDao {

    /**
     * Returns null when no row has that serial.
     */
    @Query("SELECT * FROM device_info WHERE serial=:serial")
    DeviceInfo getDeviceBySerial(int serial);

    @Query("SELECT * FROM device_info WHERE serial=:serial")
    LiveData<DeviceInfo> observeDeviceBySerial(int serial);

    /**
     * Replaces on conflict, so inserting a row whose key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevice(DeviceInfo deviceInfo);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateDevice(DeviceInfo deviceInfo);

    /**
     * 数据库表中最近（按创建时间降序）的 count 条记录
     *
     * @param count 数据个数
     * @return 最近的 count 条记录
     */
    @Query("SELECT * FROM device_info ORDER BY create_timestamp DESC LIMIT :count")
    List<DeviceInfo> getRecentDevices(int count);

    /**
     * 数据库表中 最近（按创建时间降序） 的 count 条记录
     *
     * @param count 数目
     * @return 最近的 count 条记录
     */
    @Query("SELECT * FROM device_info ORDER BY create_timestamp DESC LIMIT :count")
    LiveData<List<DeviceInfo>> observeRecentDevices(int count);

    /**
     * 监听数据库表中数据变化
     *
     * @return 完整的数据表
     */
    @Query("SELECT * FROM device_info ORDER BY create_timestamp DESC")
    LiveData<List<DeviceInfo>> observeAllDevices();

    /**
     * Changes the passed object. The recent-device queries sort by this timestamp, so calling
     * insertDevice directly keeps whatever value the object already had.
     */
    default void insertWithCreateTime(DeviceInfo deviceInfo) {
        deviceInfo.setCreateTimestamp(System.currentTimeMillis());
        insertDevice(deviceInfo);
    }

    /**
     * Stamps updateTimestamp with the current time before updating; createTimestamp is left as it
     * is.
     */
    default void updateWithUpdateTime(DeviceInfo deviceInfo) {
        deviceInfo.setUpdateTimestamp(System.currentTimeMillis());
        updateDevice(deviceInfo);
    }


    @Delete
    void deleteDevice(DeviceInfo deviceInfo);


    //所有设备列表
    @Query(value = "SELECT * FROM AppDeviceInfo ORDER BY id desc")
    List<AppDeviceInfo> getAllAppDevices();

    // 根据bts查询是否存在该设备
    @Query(value = "select * from AppDeviceInfo where bts = :bts order by id desc limit 1")
    AppDeviceInfo getAppDeviceByBts(String bts);

    /**
     * Replaces on conflict, so an AppDeviceInfo with an existing key overwrites that row.
     */
    @Insert(entity = AppDeviceInfo.class, onConflict = OnConflictStrategy.REPLACE)
    void insertAppDevices(AppDeviceInfo... info);

    @Update(entity = AppDeviceInfo.class)
    void updateAppDevice(AppDeviceInfo info);

    @Delete(entity = AppDeviceInfo.class)
    void deleteAppDevices(List<AppDeviceInfo> info);


    /**
     * Empties device_info only; AppDeviceInfo rows remain.
     */
    @Query("DELETE FROM device_info")
    void deleteAllDevices();
}
