/*
 * Declares Room queries on filter_data: bulk deletes by res_id sign, lookups by res_id or hash,
 * and single-column updates keyed by hash or res_id. FilterDataDao_Impl runs each write in its own
 * transaction and refreshes the LiveData list through Room's invalidation tracker.
 */
package com.dorratec.cama.data.database.dao.filter;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.filter.FilterData;

import java.util.List;

/**
 * Room DAO of filter_data; bundled rows have a negative res_id, downloaded ones a positive one.
 */
@Dao
public interface FilterDataDao extends BaseDao<FilterData> {

    @Query("DELETE FROM filter_data WHERE res_id < 0")
    void deleteAssetsFilter();

    @Query("DELETE FROM filter_data WHERE res_id > 0")
    void deleteDownloadFilter();

    /**
     * Sorts by main_sort first; sort only breaks ties, both descending.
     */
    @Query("SELECT * FROM filter_data ORDER BY main_sort desc,sort desc")
    LiveData<List<FilterData>> getAllFilterData();

    @Query("select * from filter_data where res_id = :resId ORDER BY sort desc")
    List<FilterData> getFilterDataByResId(long resId);

    /**
     * Returns the changed row count, so 0 means no row had that hash.
     */
    @Query("UPDATE filter_data SET path = :path WHERE hash = :hash")
    int updateFilterPath(String path, String hash);

    /**
     * Returns null when nothing matches; with duplicate hashes only the first row read is
     * returned.
     */
    @Query("select * from filter_data where hash = :hash")
    FilterData getFilterDataByHash(String hash);

    @Query("UPDATE filter_data SET firstLoaded = 0 WHERE res_id = :resId")
    void setFilterDataNotNew(long resId);

    @Query("UPDATE filter_data SET thumb = :thumbPath WHERE hash = :hash")
    void updateFilterThumbPath(String thumbPath, String hash);
}
