/*
 * Declares Room queries on the background_data table: deleting rows by the sign of res_id,
 * deleting all rows, observing all rows in descending sort order, and setting the path of rows
 * that match an md5. The entity insert, replace, update and delete operations come from BaseDao.
 */
package com.dorratec.cama.data.database.dao.background;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.background.BackgroundData;

import java.util.List;

@Dao
public interface BackgroundDataDao extends BaseDao<BackgroundData> {


    String UPDATE_BACKGROUND_PATH = "UPDATE background_data SET path = :path WHERE md5 = :md5";
    String DELETE_ALL = "DELETE FROM background_data";
    /**
     * Asset and remote rows are told apart only by the sign of res_id, so a row with res_id 0 is
     * removed by neither this statement nor the next.
     */
    String DELETE_ASSETS_BACKGROUND = "DELETE FROM background_data WHERE res_id < 0";
    String DELETE_REMOTE_BACKGROUND = "DELETE FROM background_data WHERE res_id > 0";
    String GET_ALL_BACKGROUND = "SELECT * FROM background_data ORDER BY sort desc";

    @Query("DELETE FROM background_data WHERE res_id < 0")
    void deleteAllAssetBackgroundData();

    @Query("DELETE FROM background_data WHERE res_id > 0")
    void deleteAllRemoteBackgroundData();

    @Query(DELETE_ALL)
    void deleteAllData();

    @Query(GET_ALL_BACKGROUND)
    LiveData<List<BackgroundData>> getAllBackgroundData();

    /**
     * Returns how many rows were changed: every row sharing the md5 gets the new path, and the
     * count is 0 when none match.
     */
    @Query(UPDATE_BACKGROUND_PATH)
    int updateBackgroundPath(String path, String md5);

}
