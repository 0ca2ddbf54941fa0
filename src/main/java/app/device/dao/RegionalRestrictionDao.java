/*
 * Declares Room access to regional_restrictions_info: an insert that replaces on conflict, a
 * lookup by deviceSn, and deletion of a given entity.
 */
package app.device.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.device.data.local.entity.RegionalRestrictionsInfo;

/**
 * 区域限制信息操作
 */
@Dao
public interface RegionalRestrictionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRestriction(RegionalRestrictionsInfo appDeviceInfo);

    @Query("select * from regional_restrictions_info where deviceSn=:deviceSn")
    RegionalRestrictionsInfo getRestrictionBySn(String deviceSn);

    @Delete()
    void deleteRestriction(RegionalRestrictionsInfo regionalRestrictionsInfo);
}
