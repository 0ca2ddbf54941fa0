/*
 * Stores records of downloaded caption style files, with a wipe of the whole table and a live,
 * unordered list of its rows.
 */
package com.dorratec.cama.data.database.dao.font;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;

import java.util.List;

/**
 * Room DAO of the downloaded caption style files in caption_style_file.
 */
@Dao
public interface CaptionStyleFileDao extends BaseDao<CaptionStyleFile> {

    @Query("DELETE FROM caption_style_file")
    void deleteAll();

    @Query("SELECT * FROM caption_style_file")
    LiveData<List<CaptionStyleFile>> getAllCaptionStyleFile();

    /**
     * Drops emissions equal to the previous list, for example after a write that leaves the rows
     * as they were.
     */
    default LiveData<List<CaptionStyleFile>> getDistinctCaptionStyleLiveData() {
        return Transformations.distinctUntilChanged(getAllCaptionStyleFile());
    }
}
