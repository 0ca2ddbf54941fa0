/*
 * Gives Room access to three tables: types, topics filed under a typeId, and entities filed under
 * a themeId. Writes use REPLACE, so reloading a list overwrites rows with matching keys. The
 * delete queries clear the whole type or topic table, but only one theme's entities, which lets
 * callers empty a set before reinserting it. Most lists come in two forms: one blocks the caller,
 * and the LiveData one runs off the main thread and re-runs whenever its table changes.
 */
package com.dorratec.cama.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import androidx.lifecycle.LiveData;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.data.database.model.FenriTixTopicEntity;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;
import java.util.List;

/**
 * Room DAO of the smart shooting templates, their types and topics; FenriTixDao_Impl is its generated implementation.
 */
@Dao
public interface FenriTixDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFenriTixEntity(List<FenriTixEntity> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFenriTixTypeEntityList(List<FenriTixTypeEntity> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFenriTixTopicEntityList(List<FenriTixTopicEntity> item);

    @Update
    void updateFenriTixEntity(FenriTixEntity item);

    @Query("DELETE FROM FenriTixTypeEntity")
    void deleteAllFollowTypeData();

    @Query("DELETE FROM FenriTixTopicEntity")
    void deleteAllFollowTopicData();

    @Query("DELETE FROM FenriTixEntity where themeId = :themeId")
    void deleteAllFollowEntityData(int themeId);

    @Query("SELECT * FROM FenriTixEntity Where themeId = :themeId ORDER BY id")
    List<FenriTixEntity> syncQueryFenriTixEntityListByThemeId(int themeId);

    @Query("SELECT * FROM FenriTixTypeEntity ORDER BY id")
    LiveData<List<FenriTixTypeEntity>> asyncQueryAllFenriTixTypeEntityList();

    @Query("SELECT * FROM FenriTixTypeEntity ORDER BY id")
    List<FenriTixTypeEntity> syncQueryAllFenriTixTypeEntityList();

    /**
     * Returns a single entity: the first row in id order when several share entityId, or null when
     * none match.
     */
    @Query("SELECT * FROM FenriTixEntity Where entityId = :entityId ORDER BY id")
    FenriTixEntity queryFenriTixEntityByEntityId(long entityId);

    /**
     * The themeId argument is compared against topicId, so a theme's name is read from the topic
     * table; returns null when no topic matches.
     */
    @Query("SELECT title FROM FenriTixTopicEntity where topicId = :themeId")
    String getThemeName(long themeId);

    @Query("SELECT * FROM FenriTixEntity Where themeId = :themeId ORDER BY id")
    LiveData<List<FenriTixEntity>> asyncQueryFenriTixEntityListByThemeId(int themeId);

    @Query("SELECT * FROM FenriTixTopicEntity Where typeId = :typeId ORDER BY id")
    LiveData<List<FenriTixTopicEntity>> asyncQueryAllFenriTixTopicEntityList(int typeId);

    @Query("SELECT * FROM FenriTixTopicEntity Where typeId = :typeId ORDER BY id")
    List<FenriTixTopicEntity> syncQueryAllFenriTixTopicEntityListByTypeId(int typeId);
}
