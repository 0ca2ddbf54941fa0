/*
 * Implements MusicBeatDataSource as a process-wide singleton that passes every call straight to
 * the MusicRepository singleton.
 */
package app.music.data;

import com.dorratec.cama.data.database.model.music.MusicBeatData;

import java.util.HashMap;

import music2.MusicRepository;

public class MusicBeatDataStore implements MusicBeatDataSource {

    public MusicRepository dataStore;

    public static MusicBeatDataStore getInstance() {
        return Holder.getInstance();
    }

    /**
     * Holder is initialised on first access, so the instance and its MusicRepository lookup are
     * created on the first getInstance call rather than when MusicBeatDataStore loads.
     */
    public static class Holder {
        public static final MusicBeatDataStore INSTANCE = new MusicBeatDataStore();

        public static MusicBeatDataStore getInstance() {
            return Holder.INSTANCE;
        }
    }

    public MusicBeatDataStore() {
        dataStore = MusicRepository.SingletonHolder.getInstance();
    }

    @Override
    public void deleteBeatData(String musicPath) {
        dataStore.deleteBeatByPath(musicPath);
    }

    @Override
    public void insertMusicBeatData(MusicBeatData entity) {
        dataStore.insertBeatData(entity);
    }

    @Override
    public void saveBeatData(String musicPath, HashMap<Float, Long> beatMap) {
        // The beat map is handed over as is; saveBeatMaps decides how it is stored.
        dataStore.saveBeatMaps(musicPath, beatMap);
    }

    @Override
    public MusicBeatData getMusicBeatDataByPath(String musicPath) {
       return dataStore.getMusicBeatByPath(musicPath);
    }
}
