/*
 * Facade over the filter database helper, the filter API and the shared executors. loadFilterData
 * wires them into a NetworkBoundResource whose result LiveData is what callers observe; the other
 * methods pass straight through to the database helper, with recordUse moved onto the disk
 * executor.
 */
package app.filter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.filter.FilterInfoBean;
import com.dorratec.cama.data.database.model.filter.FilterData;
import com.dorratec.cama.data.database.model.filter.FilterFile;
import com.dorratec.common.util.AppExecutors;

import filterapi.FilterApi;

import java.util.List;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

/**
 * Filter entries served from the filter table and refreshed from the filter info endpoint, with
 * the downloaded filter files and the path and new-mark updates.
 */
public class FilterRepository {
    /**
     * The database-side repository of the same simple name, hence the full package.
     */
    public final app.filter.repository.FilterRepository database;
    public final FilterApi api;
    public final AppExecutors executor;

    public FilterRepository() {
        database = app.filter.repository.FilterRepository.getInstance();
        api = FilterApi.getInstance();
        executor = AppExecutors.getInstance();
    }

    /**
     * The network is asked only when isRefresh is true; the whole list is stored, so page and
     * pageSize do not narrow it.
     */
    public LiveData<Resource<List<FilterData>>> loadFilterData(boolean isRefresh, int page, int pageSize) {
        return new NetworkBoundResource<List<FilterData>, FilterInfoBean>(executor, null) {
            @NonNull
            @Override
            public Call<FilterInfoBean> createCall() {
                return api.fetchFilterInfo();
            }

            @NonNull
            @Override
            public LiveData<List<FilterData>> loadFromDb() {
                return database.getAllFilterData();
            }

            @Override
            public void saveCallResult(@NonNull FilterInfoBean item) {
                // deleteDownloadFilterData runs before replaceFilterData, so the new list is
                // written after the old download data is gone.
                database.deleteDownloadFilterData();
                database.replaceFilterData(database.convertFilterInfo(item));
            }

            @Override
            public boolean shouldFetch(@Nullable List<FilterData> data) {
                // Ignores the cached data, so even an empty table is not fetched when isRefresh is
                // false.
                return isRefresh;
            }
        }.result;
    }

    public LiveData<List<FilterFile>> observeFilterFiles() {
        return database.getAllFilterFiles();
    }

    public List<FilterData> getFilterDataByResId(long resId) {
        // Runs on the caller's thread, unlike recordUse and the async path update.
        return database.getFilterDataByResId(resId);
    }

    public void updateFilterPath(String path, String hash) {
        database.updateFilterPathAsync(path, hash);
    }

    /**
     * A used filter loses its new mark.
     */
    public void recordUse(long resId) {
        // Queued on the disk executor so the write never blocks the caller.
        executor.diskIO().execute(() -> database.markFilterNotNew(resId));
    }

    /**
     * The instance is created when this holder class is first used, and the JVM runs that
     * initialization once even under concurrent access; the public constructor still allows other
     * instances.
     */
    public static class FilterRepositoryHolder {
        public static final FilterRepository instance = new FilterRepository();

        public static FilterRepository getInstance() {
            return instance;
        }
    }
}
