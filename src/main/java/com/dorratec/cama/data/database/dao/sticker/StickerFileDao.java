/*
 * Declares the Room queries for the sticker_file table, adding a bulk delete and an observable
 * full-table read to the operations inherited from BaseDao.
 */
package com.dorratec.cama.data.database.dao.sticker;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.sticker.StickerFile;

import java.util.List;

/**
 * Room DAO of the downloaded file records in sticker_file.
 */
@Dao
public interface StickerFileDao extends BaseDao<StickerFile> {

    /**
     * Removes every row in one statement, whatever its hash.
     */
    @Query("DELETE FROM sticker_file")
    void deleteAll();

    /**
     * The LiveData runs the query again and emits the new list whenever sticker_file changes.
     */
    @Query("SELECT * FROM sticker_file")
    LiveData<List<StickerFile>> getAllStickerFile();
}
