/*
 * Declares the Room queries on sticker_animation_file that BaseDao does not supply: clearing the
 * table, watching every row, and deleting rows by path.
 */
package com.dorratec.cama.data.database.dao.ixsatia;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;

import java.util.List;

/**
 * Room DAO of the downloaded file records in sticker_animation_file.
 */
@Dao
public interface IxsaTiaFileDao extends BaseDao<IxsaTiaFile> {

    @Query("DELETE FROM sticker_animation_file")
    void deleteAll();

    /**
     * Room reruns this query whenever the table changes, so observers always get the full current
     * list.
     */
    @Query("SELECT * FROM sticker_animation_file")
    LiveData<List<IxsaTiaFile>> getAllIxsaTiaFile();

    /**
     * A null path matches no row, because SQL equality with NULL is never true.
     */
    @Query("DELETE FROM sticker_animation_file WHERE path = :path")
    void deleteFileByPath(String path);
}
