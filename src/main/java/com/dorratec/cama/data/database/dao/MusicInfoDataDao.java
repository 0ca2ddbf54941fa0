/*
 * Declares Room queries on the music_info_data table: deletes of every row or of chosen paths, and
 * reads filtered by album type or music name. Reads that return LiveData sort rows by
 * importTimestamp, newest first.
 */
package com.dorratec.cama.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.model.music.MusicInfoData;

import java.util.List;

/**
 * Room DAO of the music in the user's list, in music_info_data, newest first.
 */
@Dao
public interface MusicInfoDataDao extends BaseDao<MusicInfoData> {

    @Query("DELETE FROM music_info_data")
    void deleteAll();

    /**
     * Only rows whose musicPath equals one of paths go; paths with no row are skipped.
     */
    @Query("DELETE FROM music_info_data WHERE musicPath IN (:paths)")
    void deleteMusicInfoDataByPath(List<String> paths);

    @Query("SELECT * FROM music_info_data ORDER BY importTimestamp desc")
    LiveData<List<MusicInfoData>> getAllExistMusicInfoDataList();

    @Query("SELECT * FROM music_info_data WHERE albumType = :type ORDER BY importTimestamp desc")
    LiveData<List<MusicInfoData>> getMusicInfoDataListByAlbumType(int type);

    /**
     * Runs at once and returns a plain list, since several rows can share a name.
     */
    @Query("SELECT * FROM music_info_data WHERE musicName = :musicName")
    List<MusicInfoData> getMusicInfoDataListByMusicName(String musicName);

    /**
     * Same match, but the LiveData re-runs whenever music_info_data changes.
     */
    @Query("SELECT * FROM music_info_data WHERE musicName = :musicName")
    LiveData<List<MusicInfoData>> getMusicInfoDataLiveDataByMusicName(String musicName);
}
