/*
 * Room DAO for buffered events: insert one or many, read a batch of up to ten, and delete a batch
 * by the entities' primary keys.
 */
package app.event2;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import event.EventEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * Events kept for a later upload. EventDaoImpl is its Room implementation.
 */
@Dao
public interface EventDao {

    @Insert
    void insert(EventEntity entity);

    @Insert
    void insertAll(List<EventEntity> entity);

    @Delete
    void delete(List<EventEntity> list);

    /**
     * No ORDER BY, so which ten rows come back is not fixed by the query.
     */
    @Query("SELECT * FROM EventEntity LIMIT 10")
    Single<List<EventEntity>> getLatestEvents();
}
