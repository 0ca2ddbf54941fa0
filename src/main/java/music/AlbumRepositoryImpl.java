/*
 * Singleton album repository that builds a NetworkBoundResource from a local MusicRepository,
 * which holds the album LiveData, and a remote one, which supplies the album-list call. A fetched
 * response clears the downloaded albums and then replaces the stored albums. Whether to fetch is
 * answered by the caller's refresh flag alone.
 */
package music;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.music.AlbumListBean;
import com.dorratec.cama.data.database.model.music.AlbumData;
import com.dorratec.common.util.AppExecutors;

import java.util.List;
import java.util.Map;

import music2.MusicRepository;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

public class AlbumRepositoryImpl implements AlbumRepository {

    public final MusicRepository localSource;
    public final music4.MusicRepository remoteSource;
    public AppExecutors appExecutors;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile AlbumRepositoryImpl instance;

    public AlbumRepositoryImpl(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        this.localSource = MusicRepository.SingletonHolder.getInstance();
        this.remoteSource = music4.MusicRepository.getInstance();
    }


    /**
     * Only the first call, the one that creates the instance, uses its argument; later calls
     * return the existing instance and ignore the appExecutors they pass.
     */
    public static AlbumRepositoryImpl getInstance(AppExecutors appExecutors) {
        if (instance == null) {
            synchronized (AlbumRepositoryImpl.class) {
                if (instance == null) {
                    instance = new AlbumRepositoryImpl(appExecutors);
                }
            }
        }
        return instance;
    }

    @Override
    public LiveData<Resource<List<AlbumData>>> loadPage(boolean isRefresh, Map<String, String> queryMap) {
        return loadAlbums(isRefresh);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

    public final LiveData<Resource<List<AlbumData>>> loadAlbums(boolean isRefresh) {
        return new NetworkBoundResource<List<AlbumData>, AlbumListBean>(appExecutors, null) {

            @NonNull
            @Override
            public Call<AlbumListBean> createCall() {return remoteSource.getAlbumList();}

            @NonNull
            @Override
            public LiveData<List<AlbumData>> loadFromDb() {
                return localSource.getAlbumsLiveData();
            }

            @Override
            public void saveCallResult(@NonNull AlbumListBean bean) {
                // Downloaded-album entries are deleted first, and then the converted response
                // replaces the album rows, both on the local source.
                localSource.deleteDownloadAlbums();
                localSource.replaceAlbums(localSource.convertAlbumList(bean, false));
            }

            @Override
            public boolean shouldFetch(@Nullable List<AlbumData> list) {
                // The answer ignores what the cached list holds, including null or empty.
                return isRefresh;
            }
        }.result;
    }
}
