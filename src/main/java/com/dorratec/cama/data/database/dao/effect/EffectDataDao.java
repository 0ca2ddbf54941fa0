/*
 * Adds effect_data queries to the BaseDao writes: deletes split by the sign of res_id, a sorted
 * live list, lookups by hash or res_id, and column updates.
 */
package com.dorratec.cama.data.database.dao.effect;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.lifecycle.LiveData;
import com.dorratec.cama.data.database.model.effect.EffectData;
import java.util.List;
import com.dorratec.cama.data.database.dao.BaseDao;

/**
 * Room DAO of EffectData; EffectDataDao_Impl is its generated implementation.
 */
@Dao
public interface EffectDataDao extends BaseDao<EffectData> {

    /**
     * Rows with res_id 0 match neither this delete nor the next, so both calls leave them in
     * place.
     */
    @Query("DELETE FROM effect_data WHERE res_id < 0")
    void deleteAssetsEffect();

    @Query("DELETE FROM effect_data WHERE res_id > 0")
    void deleteDownloadEffect();

    /**
     * Sorted by main_sort descending, ties by sort descending; the LiveData re-emits whenever
     * effect_data changes.
     */
    @Query("SELECT * FROM effect_data ORDER BY main_sort desc,sort desc")
    LiveData<List<EffectData>> getAllEffectData();

    @Query("select * from effect_data where hash = :hash")
    EffectData getEffectDataByHash(String hash);

    @Query("select * from effect_data where res_id = :resId ORDER BY sort desc")
    List<EffectData> getEffectDataByResId(long resId);

    @Query("UPDATE effect_data SET firstLoaded = 0 WHERE res_id = :resId")
    void setEffectDataNotNew(long resId);

    /**
     * Returns the changed row count, 0 when no row has that hash.
     */
    @Query("UPDATE effect_data SET path = :path WHERE hash = :hash")
    int updateEffectPath(String path, String hash);

    @Query("UPDATE effect_data SET thumb = :thumbPath WHERE hash = :hash")
    void updateEffectThumbPath(String thumbPath, String hash);
}
