/*
 * Keeps filter types in the local database in step with the server and exposes them as LiveData.
 * The single shared instance reaches the database, API and executor through public fields filled
 * in at construction. Both observeFilters and loadFilters go through a network-bound resource: it
 * reads the database, always calls the filter API, and writes the server response back.
 * observeSynced only hands off to the database's async preparation. The paging, refresh and
 * release members of the list contract do nothing here.
 */
package filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.filter.FilterInfoBean;
import com.dorratec.cama.data.database.model.ResourceData;
import com.dorratec.cama.data.database.model.filter.FilterType;
import com.dorratec.common.util.AppExecutors;

import filterapi.FilterApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

public class FilterRepository implements FilterDataSource {

    public AppExecutors executor;
    public app.filter.repository.FilterRepository database;
    public FilterApi api;

    public FilterRepository() {
        database = app.filter.repository.FilterRepository.getInstance();
        api = FilterApi.getInstance();
        executor = AppExecutors.getInstance();
    }

    /**
     * The holder class is not initialised until this first call, so the instance is created
     * lazily, and the JVM's class-initialisation rules make that creation happen once across
     * threads.
     */
    public static FilterRepository getInstance() {
        return FilterRepositoryHolder.getInstance();
    }

    @Override
    public LiveData<Resource<List<FilterType>>> observeFilters() {
        return loadFilters();
    }

    @Override
    public LiveData<Boolean> observeSynced() {
        return database.prepareFiltersAsync();
    }

    public final LiveData<Resource<List<FilterType>>> loadFilters() {
        // The returned value is the resource's result LiveData, so callers observe the database
        // and fetch state rather than the raw call.
        return new NetworkBoundResource<List<FilterType>, FilterInfoBean>(executor, null) {
            @Override
            @NonNull
            public Call<FilterInfoBean> createCall() {
                return api.fetchFilterInfoList();
            }

            @Override
            @NonNull
            public LiveData<List<FilterType>> loadFromDb() {
                return database.getAllFilterTypes();
            }

            @Override
            public void saveCallResult(@NonNull FilterInfoBean item) {
                // The whole server response is converted first; the loop below then splits off the
                // negative-resId entries before anything is written.
                List<FilterType> filters = database.convertFilterTypes(item);
                List replaceFilters = new ArrayList();
                // entries with a negative resId are kept locally; only their sort order is taken over
                for (int i = 0; i < filters.size(); i++) {
                    ResourceData filter = filters.get(i);
                    if (filter.getResId() < 0) {
                        ResourceData browseFilter = database.getFilterTypeByResId(filter.getResId());
                        if (browseFilter != null && browseFilter.getSort() != filter.getSort()) { //修改排序
                            browseFilter.setSort(filter.getSort());
                            replaceFilters.add(browseFilter);
                        }
                        // Removing shifts later items down, so i is stepped back to recheck the
                        // same index. For [A(5), B(-1), C(7)], B is removed at i=1, i becomes 0,
                        // then 1 again, and C is still checked.
                        filters.remove(i);
                        i--;
                    }
                }
                // Order matters: sort changes to local entries are saved first, then downloaded
                // rows are cleared and replaced by the filtered list, so local entries are never
                // in the insert batch.
                database.replaceFilterTypes(replaceFilters);
                database.deleteDownloadFilterTypes();
                database.insertFilterTypes(filters);
            }

            @Override
            public boolean shouldFetch(@Nullable List<FilterType> data) {
                // Returning true means every observation triggers a network call, even when the
                // database already has data.
                return true;
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<FilterType>>> loadPage(boolean isRefresh, Map<String, String> queryMap) {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

    public static class FilterRepositoryHolder {
        public static final FilterRepository instance = new FilterRepository();

        public static FilterRepository getInstance() {
            return instance;
        }
    }
}
