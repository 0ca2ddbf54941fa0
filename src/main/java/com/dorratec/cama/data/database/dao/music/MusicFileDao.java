/*
 * Declares Room queries for the music_file table: bulk deletes by whole table, by hash or by path,
 * plus an observable list of every row.
 */
package com.dorratec.cama.data.database.dao.music;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.music.MusicFile;

import java.util.List;

/**
 * Room DAO of the downloaded music files in music_file; bundled files have a negative hash.
 */
@Dao
public interface MusicFileDao extends BaseDao<MusicFile> {

    @Query("DELETE FROM music_file")
    void deleteAll();

    @Query("DELETE FROM music_file WHERE hash < 0")
    void deleteAllAssetsFile();

    /**
     * A null list binds a single NULL placeholder, which matches no row.
     */
    @Query("DELETE FROM music_file WHERE path IN (:paths)")
    void deleteDownloadMusic(List<String> paths);

    /**
     * Room re-runs this query whenever music_file changes, even if the resulting rows are
     * identical.
     */
    @Query("SELECT * FROM music_file")
    LiveData<List<MusicFile>> getAllMusicFileList();

    /**
     * The list is re-emitted only when it differs by equals from the last one, which filters out
     * those repeated identical results.
     */
    default LiveData<List<MusicFile>> getAllDistinctMusicFileListLiveData() {
        return Transformations.distinctUntilChanged(getAllMusicFileList());
    }
}
