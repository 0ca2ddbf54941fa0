/*
 * Room queries on filter_type that split rows by the sign of res_id, so each group can be cleared
 * on its own, plus a live sorted list and a lookup by res_id.
 */
package com.dorratec.cama.data.database.dao.filter;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.filter.FilterType;

import java.util.List;

/**
 * Room DAO of the filter groups in filter_type.
 */
@Dao
public interface FilterTypeDao extends BaseDao<FilterType> {

    /**
     * A row with res_id 0 matches neither this delete nor the negative one.
     */
    @Query("DELETE FROM filter_type WHERE res_id > 0")
    void deleteDownloadFilterType();

    @Query("DELETE FROM filter_type WHERE res_id < 0")
    void deleteAssetsFilterType();

    @Query("SELECT * FROM filter_type ORDER BY sort desc")
    LiveData<List<FilterType>> getAllFilterTypeData();

    /**
     * Returns null when nothing matches; if several rows match, only the first one read is
     * returned.
     */
    @Query("SELECT * FROM filter_type WHERE res_id = :resId")
    FilterType getFilterTypeByResId(long resId);
}
