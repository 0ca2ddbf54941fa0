/*
 * Declares the Room queries on album_data and splits its rows by the sign of res_id, so bundled
 * and downloaded albums can each be cleared without touching the other. Reads come back as
 * LiveData sorted by sort, highest first.
 */
package com.dorratec.cama.data.database.dao.music;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.music.AlbumData;

import java.util.List;

/**
 * Room DAO of the music albums in album_data; bundled rows have a negative res_id.
 */
@Dao
public interface AlbumDao extends BaseDao<AlbumData> {

    @Query("DELETE FROM album_data WHERE res_id < 0")
    void deleteAssetsAlbum();

    /**
     * A row whose res_id is exactly 0 matches neither this delete nor the bundled one.
     */
    @Query("DELETE FROM album_data WHERE res_id > 0")
    void deleteDownloadAlbum();

    @Query("SELECT * FROM album_data ORDER BY sort desc")
    LiveData<List<AlbumData>> getAllAlbumData();

    default LiveData<List<AlbumData>> getDistinctAlbumDataLiveData() {
        // Emits a new list only when it differs by equals from the last one sent on.
        return Transformations.distinctUntilChanged(getAllAlbumData());
    }
}
