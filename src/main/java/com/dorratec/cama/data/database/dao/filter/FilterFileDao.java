/*
 * Adds two whole-table queries on filter_file to the entity operations inherited from BaseDao.
 */
package com.dorratec.cama.data.database.dao.filter;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.filter.FilterFile;

import java.util.List;

/**
 * Room DAO of the downloaded file records in filter_file.
 */
@Dao
public interface FilterFileDao extends BaseDao<FilterFile> {

    /**
     * Removes every row at once, so observers of getAllFilterFile then receive an empty list.
     */
    @Query("DELETE FROM filter_file")
    void deleteAll();

    /**
     * Room re-runs this query whenever filter_file changes, and an empty table yields an empty
     * list rather than null.
     */
    @Query("SELECT * FROM filter_file")
    LiveData<List<FilterFile>> getAllFilterFile();
}
