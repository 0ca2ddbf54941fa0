/*
 * Declares Room access to firmware_info: inserts that replace on conflict, an update, and lookups
 * built on two shared query strings.
 */
package app.device.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dorratec.device.data.local.entity.FirmwareInfo;

import java.util.List;

@Dao
public interface FirmwareDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFirmware(FirmwareInfo firmwareInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFirmwareList(List<FirmwareInfo> firmwareInfo);

    @Update()
    void updateFirmware(FirmwareInfo firmwareInfo);

    /**
     * Matches the row for one serial and union_version that needs an update or a forced update;
     * LIMIT 1 returns at most one row, and null when none matches.
     */
    String QUERY_FIRMWARE_UPDATE = "SELECT * FROM firmware_info WHERE serial=:serial AND union_version=:version AND (need_update OR force_update) LIMIT 1";

    /**
     * Same as QUERY_FIRMWARE_UPDATE, but also requires has_popup = 1.
     */
    String QUERY_FIRMWARE_POPUP = "SELECT * FROM firmware_info WHERE serial=:serial AND union_version=:version AND has_popup = 1 AND (need_update OR force_update) LIMIT 1";

    @Query(QUERY_FIRMWARE_UPDATE)
    LiveData<FirmwareInfo> observeFirmware(int serial, String version);

    @Query(QUERY_FIRMWARE_UPDATE)
    FirmwareInfo getFirmware(int serial, String version);

    /**
     * Runs the same query as observeFirmware.
     */
    @Query(QUERY_FIRMWARE_UPDATE)
    LiveData<FirmwareInfo> observeFirmwareStatus(int serial, String version);

    @Query(QUERY_FIRMWARE_POPUP)
    FirmwareInfo getPopupFirmware(int serial, String version);
}
