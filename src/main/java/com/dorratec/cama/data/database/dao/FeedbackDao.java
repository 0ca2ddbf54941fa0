/*
 * Reads and writes feedback rows by integer id; loadFeedback returns null when no row matches, and
 * insertFeedback overwrites a row with the same id.
 */
package com.dorratec.cama.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.cama.data.database.model.Feedback;

/**
 * Room DAO of the feedback the user sent.
 */
@Dao
public interface FeedbackDao {

    @Query("SELECT * FROM feedback WHERE id = :id")
    Feedback loadFeedback(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeedback(Feedback feedback);
}
