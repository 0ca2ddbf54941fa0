/*
 * Declares Room queries on effect_type, beside the generic methods from BaseDao. Rows are grouped
 * by the sign of res_id.
 */
package com.dorratec.cama.data.database.dao.effect;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.lifecycle.LiveData;
import com.dorratec.cama.data.database.model.effect.EffectType;
import java.util.List;
import com.dorratec.cama.data.database.dao.BaseDao;

/**
 * Room DAO of EffectType; EffectTypeDao_Impl is its generated implementation.
 */
@Dao
public interface EffectTypeDao extends BaseDao<EffectType> {

    /**
     * Rows whose res_id is exactly 0 are kept by both this delete and deleteAssetsEffectType.
     */
    @Query("DELETE FROM effect_type WHERE res_id > 0")
    void deleteDownloadEffectType();

    @Query("DELETE FROM effect_type WHERE res_id < 0")
    void deleteAssetsEffectType();

    /**
     * Highest sort comes first. The LiveData re-runs whenever effect_type changes.
     */
    @Query("SELECT * FROM effect_type ORDER BY sort desc")
    LiveData<List<EffectType>> getAllEffectTypeData();
}
