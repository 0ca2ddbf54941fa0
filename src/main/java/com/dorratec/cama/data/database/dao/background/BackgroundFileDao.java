/*
 * Declares Room access to the background_file table: a delete of every row, and a LiveData query
 * of all rows with no ORDER BY, so order is not guaranteed. The entity insert, update and delete
 * operations come from BaseDao.
 */
package com.dorratec.cama.data.database.dao.background;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.background.BackgroundFile;

import java.util.List;

@Dao
public interface BackgroundFileDao extends BaseDao<BackgroundFile> {

    String DELETE_ALL = "DELETE FROM background_file";


    String GET_ALL_BACKGROUND_FILE = "SELECT * FROM background_file";
    /**
     * 删除所有记录
     */
    @Query(DELETE_ALL)
    void deleteAll();



    @Query(GET_ALL_BACKGROUND_FILE)
    LiveData<List<BackgroundFile>> getAllBackgroundFile();
}
