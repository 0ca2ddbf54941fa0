/*
 * Declares the Room queries on the sticker_data table, on top of the insert, replace, update and
 * delete calls inherited from BaseDao. Every read sorts by sort descending, and the two LiveData
 * reads run again whenever sticker_data changes.
 */
package com.dorratec.cama.data.database.dao.sticker;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.sticker.StickerData;

import java.util.List;

/**
 * Room DAO of sticker_data; bundled rows have a negative res_id, downloaded ones a positive one.
 */
@Dao
public interface StickerDataDao extends BaseDao<StickerData> {

    @Query("DELETE FROM sticker_data WHERE res_id < 0")
    void deleteAssetsSticker();

    /**
     * A row with res_id 0 is removed by neither this delete nor deleteAssetsSticker.
     */
    @Query("DELETE FROM sticker_data WHERE res_id > 0")
    void deleteDownloadSticker();

    @Query("SELECT * FROM sticker_data ORDER BY sort desc")
    LiveData<List<StickerData>> getAllStickerData();

    /**
     * Returns a plain list, read once on the calling thread.
     */
    @Query("select * from sticker_data where res_id = :resId ORDER BY sort desc")
    List<StickerData> getStickerDataByResId(long resId);

    /**
     * Returns how many rows changed, so 0 means no row has this hash.
     */
    @Query("UPDATE sticker_data SET path = :path WHERE hash = :hash")
    int updateStickerPath(String path, String hash);

    @Query("SELECT * FROM sticker_data WHERE type_id = :typeId ORDER BY sort desc")
    LiveData<List<StickerData>> getStickerDataByType(long typeId);

    /**
     * Bundled rows of the same type are kept.
     */
    @Query("DELETE FROM sticker_data WHERE res_id > 0 AND type_id = :typeId")
    void deleteDownloadStickerByType(long typeId);

    @Query("UPDATE sticker_data SET firstLoaded = 0 WHERE res_id = :resId")
    void setStickerDataNotNew(long resId);
}
