/*
 * Declares music data operations: observing local music files, paged loads of music records
 * wrapped in a status resource (one variant taking two extra numeric filters), and deleting, cache
 * clearing, path updates and use marking. The static accessor returns the implementation's
 * instance for the given executors.
 */
package music3;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.music.MusicData;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.common.util.AppExecutors;

import app.api.ListDataSource;

import java.util.List;

import resource.Resource;

public interface MusicRepository extends ListDataSource<MusicData> {

    static MusicRepository getInstance(AppExecutors executors) {
        return MusicRepositoryImpl.getInstance(executors);
    }

    LiveData<List<MusicFile>> getMusicFiles();

    LiveData<Resource<List<MusicData>>> loadMusicPage(boolean fromCache, int page, int pageSize);

    LiveData<Resource<List<MusicData>>> loadFilteredMusicPage(boolean fromCache, int page, int pageSize, long platform, long want);

    void deleteMusic(long musicId);

    void clearMusicCache();

    void updateMusicPath(String name, String path, long musicId);

    void markMusicUsed(long id);

}
