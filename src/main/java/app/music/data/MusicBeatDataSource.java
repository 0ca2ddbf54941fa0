/*
 * Declares the operations for storing, reading and deleting a track's beat data, each keyed by the
 * music file path.
 */
package app.music.data;

import com.dorratec.cama.data.database.model.music.MusicBeatData;

import java.util.HashMap;

public interface MusicBeatDataSource {

    void deleteBeatData(String musicPath);


    void insertMusicBeatData(MusicBeatData entity);


    MusicBeatData getMusicBeatDataByPath(String musicPath);


    void saveBeatData(String musicPath, HashMap<Float, Long> beatMap);
}
