/*
 * Joins a local source (music2) and a remote source (music4) through NetworkBoundResource: each
 * page load reads LiveData from the database, calls the music list endpoint only when asked to
 * refresh, and on a usable reply replaces the affected stored rows. Deletes and click marks run on
 * the disk executor from AppExecutors. One shared instance is built lazily by getInstance.
 */
package music3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.music.MusicListBean;
import com.dorratec.cama.data.database.model.music.MusicData;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.common.util.AppExecutors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

/**
 * Music served from the music table and refreshed from the music list endpoint: the plain list
 * keeps rows without an album, an album's page keeps the rows of that album.
 */
public class MusicRepositoryImpl implements MusicRepository {

    /**
     * Database side, taken from its singleton holder; remoteSource builds the list calls and
     * appExecutors supplies the disk thread.
     */
    public final music2.MusicRepository localSource;
    public final music4.MusicRepository remoteSource;
    public final AppExecutors appExecutors;

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built object.
     */
    public static volatile MusicRepositoryImpl instance;

    public MusicRepositoryImpl(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        this.localSource = music2.MusicRepository.SingletonHolder.getInstance();
        this.remoteSource = music4.MusicRepository.getInstance();
    }

    /**
     * Only the first call's appExecutors is used; later arguments are ignored once instance
     * exists.
     */
    public static MusicRepositoryImpl getInstance(AppExecutors appExecutors) {
        if (instance == null) {
            synchronized (MusicRepositoryImpl.class) {
                if (instance == null) {
                    instance = new MusicRepositoryImpl(appExecutors);
                }
            }
        }
        return instance;
    }

    /**
     * A fresh map on each call, so loadFilteredMusicPage can add albumId without touching other
     * requests; page 2 and pageSize 20 give page=2 and pageSize=20.
     */
    private static Map<String, String> pageParams(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    @Override
    public LiveData<List<MusicFile>> getMusicFiles() {
        return localSource.getMusicFilesLiveData();
    }

    /**
     * The network is asked only when isRefresh is true; the fetched page replaces the stored
     * music that has no album.
     */
    @Override
    public LiveData<Resource<List<MusicData>>> loadMusicPage(boolean isRefresh, int page, int pageSize) {
        return new NetworkBoundResource<List<MusicData>, MusicListBean>(appExecutors, null) {
            @NonNull
            @Override
            public Call<MusicListBean> createCall() {
                return remoteSource.getMusicList(pageParams(page, pageSize));
            }

            @NonNull
            @Override
            public LiveData<List<MusicData>> loadFromDb() {
                return localSource.getMusicDataNoAlbumLiveData();
            }

            @Override
            public void saveCallResult(@NonNull MusicListBean bean) {
                // The fetched beans are converted against the current album-less rows; a null list
                // leaves the table as it was, otherwise the old rows are deleted before the new
                // ones are inserted.
                List<MusicData> list = localSource.convertMusicBeans(bean, localSource.getMusicDataNoAlbum());
                if (list != null) {
                    localSource.deleteMusicWithoutAlbum();
                    localSource.insertMusicData(list);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<MusicData> data) {
                // The cached rows play no part in the decision; with isRefresh false only the
                // database is shown.
                return isRefresh;
            }
        }.result;
    }

    /**
     * The page of one album: it is requested by albumId and stored and read under localAlbumId.
     */
    @Override
    public LiveData<Resource<List<MusicData>>> loadFilteredMusicPage(boolean isRefresh, int page, int pageSize, long albumId, long localAlbumId) {
        return new NetworkBoundResource<List<MusicData>, MusicListBean>(appExecutors, null) {
            @NonNull
            @Override
            public Call<MusicListBean> createCall() {
                Map<String, String> params = pageParams(page, pageSize);
                // albumId is the server's id while localAlbumId keys the rows in the database, so
                // the two may differ.
                params.put("albumId", String.valueOf(albumId));
                return remoteSource.getMusicList(params);
            }

            @NonNull
            @Override
            public LiveData<List<MusicData>> loadFromDb() {
                return localSource.getMusicDataByAlbumLiveData(localAlbumId);
            }

            @Override
            public void saveCallResult(@NonNull MusicListBean bean) {
                // mergeMusicList gets the album's downloaded rows; as in loadMusicPage, null keeps
                // them and a list replaces them.
                List<MusicData> list = localSource.mergeMusicList(false, bean, localSource.getDownloadAlbumMusic(localAlbumId));
                if (list != null) {
                    localSource.deleteDownloadAlbumMusic(localAlbumId);
                    localSource.insertMusicData(list);
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<MusicData> data) {
                return isRefresh;
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<MusicData>>> loadPage(boolean isRefresh, Map<String, String> queryMap) {
        // Both keys are required; a missing or non-numeric value yields null instead of a
        // LiveData, so callers must check. page=1 with pageSize=20 loads the first album-less page
        // of 20.
        String page = queryMap.get("page");
        String pageSize = queryMap.get("pageSize");
        if (page == null || pageSize == null) {
            return null;
        }
        try {
            return loadMusicPage(isRefresh, Integer.parseInt(page), Integer.parseInt(pageSize));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void release() {
        // shared instance: nothing to release
    }

    /**
     * Removes the stored rows of the downloaded music with this resource id.
     */
    @Override
    public void deleteMusic(long musicId) {
        // On the disk executor, only album-less rows whose resource id matches and whose path is
        // known are collected, then deleted by path.
        appExecutors.diskIO().execute(() -> {
            List<String> paths = localSource.getMusicDataNoAlbum().stream()
                    .filter(data -> data.getResId() == musicId && data.getPath() != null)
                    .map(MusicData::getPath)
                    .collect(Collectors.toList());
            // Skips the DAO call when nothing matched.
            if (!paths.isEmpty()) {
                localSource.musicDao.deleteDownloadMusic(paths);
            }
        });
    }

    @Override
    public void clearMusicCache() {
        // The DAO's no-argument delete runs on the disk executor, away from the caller's thread.
        appExecutors.diskIO().execute(localSource.musicDao::deleteDownloadMusic);
    }

    @Override
    public void updateMusicPath(String path, String hash, long downloadTimestamp) {
        localSource.updateMusicPathAsync(path, hash, downloadTimestamp);
    }

    /**
     * A used entry is marked as clicked, which hides its new flag.
     */
    @Override
    public void markMusicUsed(long id) {
        // Writes 1 as the first-click value for this id on the disk executor.
        appExecutors.diskIO().execute(() -> localSource.updateFirstClick(id, 1));
    }
}
