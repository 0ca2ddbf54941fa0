/*
 * Serves background lists through a NetworkBoundResource. The Retrofit call comes from the
 * BackgroundService held in localSource. Stored BackgroundData and BackgroundFile rows come from
 * the background.BackgroundRepository held in remoteSource. Whether the network is used is decided
 * solely by the caller's forceFetch flag.
 */
package app.background.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.background.BackgroundListBean;
import com.dorratec.cama.data.database.model.background.BackgroundData;
import com.dorratec.cama.data.database.model.background.BackgroundFile;
import com.dorratec.common.util.AppExecutors;

import java.util.List;

import background2.BackgroundService;
import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;

public class BackgroundRepository {

    /**
     * Built eagerly when the class is first loaded; getInstance always returns it.
     */
    public static final BackgroundRepository INSTANCE = new BackgroundRepository();

    public final BackgroundService localSource;
    public final background.BackgroundRepository remoteSource;
    public final AppExecutors taskExecutor;

    public BackgroundRepository() {
        localSource = BackgroundService.getInstance();
        remoteSource = background.BackgroundRepository.getInstance();
        taskExecutor = AppExecutors.getInstance();
    }

    public static BackgroundRepository getInstance() {
        return INSTANCE;
    }

    public LiveData<List<BackgroundFile>> getBackgroundFiles() {
        return remoteSource.getAllBackgroundFiles();
    }

    public LiveData<Resource<List<BackgroundData>>> loadBackgrounds(boolean forceFetch) {
        return fetchBackgrounds(forceFetch);
    }

    public final LiveData<Resource<List<BackgroundData>>> fetchBackgrounds(boolean forceFetch) {
        // Each call builds a new resource and returns its result LiveData, so every call gets a
        // separate stream.
        return new NetworkBoundResource<List<BackgroundData>, BackgroundListBean>(taskExecutor, null) {

            @NonNull
            @Override
            public Call<BackgroundListBean> createCall() {
                return localSource.fetchBackgroundList();
            }

            @NonNull
            @Override
            public LiveData<List<BackgroundData>> loadFromDb() {
                return remoteSource.getAllBackgroundData();
            }

            @Override
            public void saveCallResult(@NonNull BackgroundListBean item) {
                // Clears stored data before inserting the converted response, so the stored list
                // is replaced by the response rather than merged with it.
                remoteSource.clearRemoteData();
                List<BackgroundData> backgrounds = remoteSource.convertList(item);
                remoteSource.insertBackgroundData(backgrounds);
            }

            @Override
            public boolean shouldFetch(@Nullable List<BackgroundData> data) {
                // Ignores the stored data; only forceFetch decides.
                return forceFetch;
            }
        }.result;
    }

    public int checkFileMd5(String filePath, String md5) {
        // Forwards the path and MD5 to updateBackgroundPath and returns its int result unchanged.
        return remoteSource.updateBackgroundPath(filePath, md5);
    }
}
