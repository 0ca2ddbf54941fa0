/*
 * Keeps one beat map per music path in music_beat_data. Rows are read and removed by path, while
 * the inherited methods work by id.
 */
package com.dorratec.cama.data.database.dao.music;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.music.MusicBeatData;

import java.util.List;

/**
 * Room DAO of the beat points found in each music file, in music_beat_data.
 */
@Dao
public interface MusicBeatDao extends BaseDao<MusicBeatData> {

    /**
     * An id of 0 is bound through nullif as NULL, so SQLite assigns a new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMusicBeatData(MusicBeatData data);

    /**
     * Gives null when no row matches, and only the first row when several share a path.
     */
    @Query("SELECT * FROM music_beat_data WHERE music_path = :path")
    MusicBeatData getMusicBeatDataByPath(String path);

    /**
     * A null list binds a single NULL, which matches no row.
     */
    @Query("DELETE FROM music_beat_data WHERE music_path IN (:paths)")
    void deleteMusicBeatList(List<String> paths);
}
