/*
 * Gives Room access to per-user unread counts and violation notices, plus single-row deletes from
 * the like and system message tables. Single-row loads return null when nothing matches.
 * loadMessageUnreadCount wraps the same query in LiveData, which re-queries whenever
 * MessageUnReadCount changes.
 */
package com.dorratec.cama.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;

import java.util.List;

/**
 * Room DAO of the message page: unread counts per user, violation notices, like and system messages.
 */
@Dao
public interface MessageDao {

    @Query("SELECT * FROM MessageUnReadCount WHERE userId = :userId")
    LiveData<MessageUnReadCount> loadMessageUnreadCount(int userId);

    @Query("SELECT * FROM MessageUnReadCount WHERE userId = :userId")
    MessageUnReadCount loadMessageUnreadCountData(int userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageUnreadCount(MessageUnReadCount unReadCount);

    /**
     * A null verb binds NULL, which SQL equality never matches, so the lookup returns null.
     */
    @Query("SELECT * FROM MessageViolation WHERE verb = :verb AND refId = :refId")
    MessageViolation loadMessageViolation(String verb, int refId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageViolation(MessageViolation violation);

    /**
     * One placeholder is built per id at call time; a null list binds a single NULL, which matches
     * no id, so nothing is deleted.
     */
    @Query("DELETE FROM MessageViolation WHERE id IN (:idList)")
    void deleteViolationMessages(List<Integer> idList);

    @Query("DELETE FROM MessageLike WHERE id = :msgId")
    void deleteMessageLike(int msgId);

    @Query("DELETE FROM MessageSystem WHERE id = :msgId")
    void deleteMessageSystem(int msgId);
}
