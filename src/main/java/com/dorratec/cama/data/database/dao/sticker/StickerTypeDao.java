/*
 * Room queries over sticker_type: two bulk deletes split by the sign of res_id, an observable full
 * list, and a single-row lookup by res_id.
 */
package com.dorratec.cama.data.database.dao.sticker;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.sticker.StickerType;

import java.util.List;

/**
 * Room DAO of the sticker tabs in sticker_type.
 */
@Dao
public interface StickerTypeDao extends BaseDao<StickerType> {

    /**
     * Rows with res_id equal to zero match neither this delete nor the negative one below.
     */
    @Query("DELETE FROM sticker_type WHERE res_id > 0")
    void deleteDownloadStickerType();

    @Query("DELETE FROM sticker_type WHERE res_id < 0")
    void deleteAssetsStickerType();

    /**
     * Highest sort comes first, and the LiveData re-runs the query whenever sticker_type changes.
     */
    @Query("SELECT * FROM sticker_type ORDER BY sort desc")
    LiveData<List<StickerType>> getAllStickerTypeData();

    /**
     * Returns null when no row matches; if several match, only the first cursor row is used.
     */
    @Query("SELECT * FROM sticker_type WHERE res_id = :resId")
    StickerType getStickerTypeByResId(long resId);
}
