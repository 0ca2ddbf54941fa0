/*
 * Room entity in music_beat_data that stores a map of beat data for one music file, keyed by the
 * file's path. The unique index on music_path allows at most one row per path, and Room generates
 * the id on insert.
 */
package com.dorratec.cama.data.database.model.music;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.HashMap;

/**
 * 音乐的节奏数据，按音乐路径存储
 */
@Entity(tableName = "music_beat_data", indices = {@Index(value = "music_path", unique = true)})
public class MusicBeatData {

    // autoGenerate treats an id of 0 as unset, so a new instance, whose id is 0, gets the next
    // generated id when inserted.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "music_path")
    private String musicPath;

    // Room has no built-in column type for a HashMap, so storing this column relies on a
    // registered type converter. The getter hands out this same map, so changes to it change the
    // entity.
    @ColumnInfo(name = "beat_map")
    private HashMap<Float, Long> beatMaps;


    public MusicBeatData(String musicPath, HashMap<Float, Long> beatMaps) {
        this.musicPath = musicPath;
        this.beatMaps = beatMaps;
    }

    public HashMap<Float, Long> getBeatMaps() {
        return beatMaps;
    }

    public void setBeatMaps(HashMap<Float, Long> beatMaps) {
        this.beatMaps = beatMaps;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }
}
