/*
 * Maintains caption style rows: bundled and downloaded rows are cleared separately by the sign of
 * res_id, lists come in descending sort order, and a file path is rewritten by hash.
 */
package com.dorratec.cama.data.database.dao.font;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.font.CaptionStyleData;

import java.util.List;

/**
 * Room DAO of the caption styles in caption_style_data; bundled rows have a negative res_id.
 */
@Dao
public interface CaptionStyleDao extends BaseDao<CaptionStyleData> {

    /**
     * A row whose res_id is zero matches neither this delete nor the next one.
     */
    @Query("DELETE FROM caption_style_data WHERE res_id < 0")
    void deleteAssetsCaptionStyle();

    @Query("DELETE FROM caption_style_data WHERE res_id > 0")
    void deleteDownloadCaptionStyle();

    @Query("SELECT * FROM caption_style_data ORDER BY sort desc")
    LiveData<List<CaptionStyleData>> getAllCaptionStyleData();

    /**
     * Emits only when the new list differs by equals from the last one, so table writes that leave
     * the rows unchanged don't re-notify observers.
     */
    default LiveData<List<CaptionStyleData>> getDistinctCaptionStyleDataLiveData() {
        return Transformations.distinctUntilChanged(getAllCaptionStyleData());
    }

    @Query("select * from caption_style_data where res_id = :resId ORDER BY sort desc")
    List<CaptionStyleData> getCaptionStyleDataByResId(long resId);

    /**
     * Sets the path on every row sharing the hash and returns how many changed, zero when none
     * match.
     */
    @Query("UPDATE caption_style_data SET path = :path WHERE hash = :hash")
    int updateCaptionPath(String path, String hash);
}
