/*
 * Room queries on transition_file, keyed by hash for the inherited delete and update.
 */
package com.dorratec.cama.data.database.dao.transition;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.transition.TransitionFile;

import java.util.List;

/**
 * Room DAO of the downloaded file records in transition_file.
 */
@Dao
public interface TransitionFileDao extends BaseDao<TransitionFile> {

    /**
     * Removes every row in one transaction.
     */
    @Query("DELETE FROM transition_file")
    void deleteAll();

    /**
     * Re-queried whenever transition_file changes.
     */
    @Query("SELECT * FROM transition_file")
    LiveData<List<TransitionFile>> getAllTransitionFile();

    /**
     * Returns the count removed; a null path removes nothing.
     */
    @Query("DELETE FROM transition_file WHERE path = :path")
    int deleteByPath(String path);
}
