/*
 * Room queries on font_file beyond the write calls BaseDao<FontFile> supplies;
 * getDistinctFontFileLiveData filters the observable getAllFontFile query.
 */
package com.dorratec.cama.data.database.dao.font;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.font.FontFile;

import java.util.List;

/**
 * Room DAO of the downloaded font files in font_file.
 */
@Dao
public interface FontFileDao extends BaseDao<FontFile> {

    @Query("DELETE FROM font_file")
    void deleteAll();

    @Query("SELECT * FROM font_file")
    LiveData<List<FontFile>> getAllFontFile();

    /**
     * Forwards a list only when it is not equal, by List.equals, to the last one forwarded.
     */
    default LiveData<List<FontFile>> getDistinctFontFileLiveData() {
        return Transformations.distinctUntilChanged(getAllFontFile());
    }
}
