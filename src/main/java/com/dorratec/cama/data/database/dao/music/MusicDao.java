/*
 * Declares the Room queries over music_data. Reads come either as plain lists for one-off use or
 * as LiveData that Room re-runs whenever the table changes. The default methods wrap that LiveData
 * with distinctUntilChanged, so observers skip re-emissions of equal lists. Each write is a single
 * SQL statement, run in its own transaction.
 */
package com.dorratec.cama.data.database.dao.music;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.music.MusicData;

import java.util.List;

/**
 * Room DAO of the music in music_data; bundled rows have a negative res_id, music outside any album a null album_id.
 */
@Dao
public interface MusicDao extends BaseDao<MusicData> {

    /**
     * Rows whose res_id is zero are deleted neither here nor by deleteDownloadMusic().
     */
    @Query("DELETE FROM music_data WHERE res_id < 0")
    void deleteAssetsMusic();

    @Query("DELETE FROM music_data WHERE res_id > 0")
    void deleteDownloadMusic();

    /**
     * A null list binds one NULL placeholder, which matches no row because path = NULL is never
     * true.
     */
    @Query("DELETE FROM music_data WHERE path IN (:paths)")
    void deleteDownloadMusic(List<String> paths);

    @Query("DELETE FROM music_data WHERE album_id IS NULL")
    void deleteMusicNoAlbumId();

    @Query("DELETE FROM music_data WHERE album_id = :albumId")
    void deleteAlbumMusic(long albumId);

    /**
     * An empty-string hash counts as missing, the same as NULL.
     */
    @Query("DELETE FROM music_data WHERE album_id = :albumId AND (hash IS NULL OR hash = '')")
    void deleteAlbumMusicNoHash(long albumId);

    @Query("DELETE FROM music_data WHERE album_id = :albumId AND res_id > 0")
    void deleteDownloadAlbumMusic(long albumId);

    @Query("SELECT * FROM music_data ORDER BY sort desc")
    LiveData<List<MusicData>> getAllMusicData();

    default LiveData<List<MusicData>> getDistinctMusicDataLiveData() {
        // A new list passes through only when it is not equal to the last one emitted.
        return Transformations.distinctUntilChanged(getAllMusicData());
    }

    @Query("SELECT * FROM music_data WHERE album_id IS NULL ORDER BY sort desc")
    List<MusicData> getMusicDataNoAlbumId();

    @Query("SELECT * FROM music_data WHERE album_id IS NULL ORDER BY sort desc")
    LiveData<List<MusicData>> getMusicDataNoAlbumIdLiveData();

    default LiveData<List<MusicData>> getDistinctMusicDataNoAlbumIdLiveData() {
        return Transformations.distinctUntilChanged(getMusicDataNoAlbumIdLiveData());
    }

    @Query("SELECT * FROM music_data WHERE album_id = :albumId ORDER BY sort desc")
    LiveData<List<MusicData>> getMusicDataByAlbumIdLiveData(long albumId);

    default LiveData<List<MusicData>> getDistinctMusicDataByAlbumIdLiveData(long albumId) {
        return Transformations.distinctUntilChanged(getMusicDataByAlbumIdLiveData(albumId));
    }

    @Query("SELECT * FROM music_data WHERE album_id = :albumId AND res_id > 0 ORDER BY sort desc")
    List<MusicData> getDownloadAlbumMusic(long albumId);

    /**
     * Matches on res_id rather than id, so every row sharing that res_id gets the new value.
     */
    @Query("UPDATE music_data SET firstClick = :firstClick WHERE res_id = :resId")
    void updateMusicDataFirstClick(long resId, int firstClick);

    /**
     * Returns the number of rows changed; zero means no row has that hash, and a null hash never
     * matches.
     */
    @Query("UPDATE music_data SET path = :path, fileDownloadTimestamp = :fileDownloadTimestamp WHERE hash = :hash")
    int updateMusicPath(String path, String hash, long fileDownloadTimestamp);
}
