/*
 * Room queries on transition_data; TransitionDataDao_Impl runs each write in its own transaction.
 */
package com.dorratec.cama.data.database.dao.transition;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.transition.TransitionData;

import java.util.List;

/**
 * Room DAO of transition_data; bundled rows have a negative res_id, downloaded ones a positive one.
 */
@Dao
public interface TransitionDataDao extends BaseDao<TransitionData> {

    /**
     * A res_id of zero matches neither this delete nor the next.
     */
    @Query("DELETE FROM transition_data WHERE res_id < 0")
    void deleteAssetsTransition();

    @Query("DELETE FROM transition_data WHERE res_id > 0")
    void deleteDownloadTransition();

    /**
     * Re-queried whenever transition_data changes; highest sort first.
     */
    @Query("SELECT * FROM transition_data ORDER BY sort desc")
    LiveData<List<TransitionData>> getAllTransitionData();

    @Query("select * from transition_data where res_id = :resId ORDER BY sort desc")
    List<TransitionData> getTransitionDataByResId(long resId);

    /**
     * Returns the rows changed; a null hash matches none, since NULL equals nothing in SQL.
     */
    @Query("UPDATE transition_data SET path = :path WHERE hash = :hash")
    int updateTransitionPath(String path, String hash);
}
