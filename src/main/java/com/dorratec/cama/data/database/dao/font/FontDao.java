/*
 * Room queries over font_data: bulk deletes split by the sign of res_id, an observable list
 * ordered by sort, a lookup by res_id, and a path update keyed by hash.
 */
package com.dorratec.cama.data.database.dao.font;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.font.FontData;

import java.util.List;

/**
 * Room DAO of the caption fonts in font_data; bundled rows have a negative res_id.
 */
@Dao
public interface FontDao extends BaseDao<FontData> {

    @Query("DELETE FROM font_data WHERE res_id < 0")
    void deleteAssetsFont();

    /**
     * Together with deleteAssetsFont, this never deletes rows whose res_id is 0.
     */
    @Query("DELETE FROM font_data WHERE res_id > 0")
    void deleteDownloadFont();

    @Query("SELECT * FROM font_data ORDER BY sort desc")
    LiveData<List<FontData>> getAllFontData();

    default LiveData<List<FontData>> getDistinctFontDataLiveData() {
        // Skips emissions that are equal to the previous list, so observers are not refreshed with
        // identical data.
        return Transformations.distinctUntilChanged(getAllFontData());
    }

    @Query("select * from font_data where res_id = :resId ORDER BY sort desc")
    List<FontData> getFontDataByResId(long resId);

    /**
     * Sets the new path on every row with this hash and returns how many rows changed, 0 if none
     * match.
     */
    @Query("UPDATE font_data SET path = :path WHERE hash = :hash")
    int updateFontPath(String path, String hash);
}
