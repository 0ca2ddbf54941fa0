/*
 * Room queries on caption_template_data beyond the write calls BaseDao<SelviVelData> supplies,
 * grouping rows by res_id and ordering list reads by sort, highest first.
 */
package com.dorratec.cama.data.database.dao.font;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import com.dorratec.cama.data.database.model.font.SelviVelData;
import java.util.List;
import com.dorratec.cama.data.database.dao.BaseDao;

/**
 * Room DAO of SelviVelData; SelviVelDao_Impl is its generated implementation.
 */
@Dao
public interface SelviVelDao extends BaseDao<SelviVelData> {

    @Query("DELETE FROM caption_template_data")
    void deleteAll();

    /**
     * Deletes rows with negative res_id; with deleteDownloadSelviVel it splits rows by sign, and
     * neither removes rows whose res_id is 0.
     */
    @Query("DELETE FROM caption_template_data WHERE res_id < 0")
    void deleteAssetsSelviVel();

    @Query("DELETE FROM caption_template_data WHERE res_id > 0")
    void deleteDownloadSelviVel();

    @Query("SELECT * FROM caption_template_data ORDER BY sort desc")
    LiveData<List<SelviVelData>> getAllSelviVelData();

    default LiveData<List<SelviVelData>> getDistinctSelviVelDataLiveData() {
        return Transformations.distinctUntilChanged(getAllSelviVelData());
    }

    /**
     * Returns a plain list, so unlike getAllSelviVelData it queries once, synchronously, on the
     * calling thread.
     */
    @Query("select * from caption_template_data where res_id = :resId ORDER BY sort desc")
    List<SelviVelData> getSelviVelDataByResId(long resId);

    @Query("UPDATE caption_template_data SET firstLoaded = 0 WHERE res_id = :resId")
    void setSelviVelNotNew(long resId);

    /**
     * Returns the number of rows changed, 0 when no row has that hash.
     */
    @Query("UPDATE caption_template_data SET path = :path WHERE hash = :hash")
    int updateSelviVelPath(String path, String hash);
}
