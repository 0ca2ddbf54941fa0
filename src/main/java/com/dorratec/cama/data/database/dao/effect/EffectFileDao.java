/*
 * Adds to the BaseDao writes a wipe of effect_file, a live list of all rows and a delete by stored
 * path.
 */
package com.dorratec.cama.data.database.dao.effect;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.effect.EffectFile;

import java.util.List;

/**
 * Room DAO of the downloaded file records in effect_file.
 */
@Dao
public interface EffectFileDao extends BaseDao<EffectFile> {

    @Query("DELETE FROM effect_file")
    void deleteAll();

    @Query("SELECT * FROM effect_file")
    LiveData<List<EffectFile>> getAllEffectFile();

    /**
     * Returns the deleted row count; a null path binds NULL, which matches no row.
     */
    @Query("DELETE FROM effect_file WHERE path = :path")
    int deleteByPath(String path);
}
