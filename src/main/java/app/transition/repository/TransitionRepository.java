/*
 * Serves transition data to paged lists by joining a local store (transitionDao) with a network
 * source (transitionApi) through a NetworkBoundResource. loadPage turns string page parameters
 * into fetchTransitions calls. The resource reads transitions from the store. On a response, it
 * removes the downloaded transitions and then saves the converted list. The single instance is
 * built lazily by the holder class.
 */
package app.transition.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.transition.TransitionListBean;
import com.dorratec.cama.data.database.model.transition.TransitionData;
import com.dorratec.cama.data.database.model.transition.TransitionFile;
import com.dorratec.common.util.AppExecutors;

import java.util.List;
import java.util.Map;

import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;

public class TransitionRepository implements TransitionDataSource {
    public transition.TransitionRepository transitionDao;
    public transition2.TransitionRepository transitionApi;
    public AppExecutors executors;

    public TransitionRepository() {
        this.transitionDao = transition.TransitionRepository.SingletonHolder.getInstance();
        this.transitionApi = transition2.TransitionRepository.getInstance();
        this.executors = AppExecutors.getInstance();
    }

    /**
     * 静态内部类
     */
    public static class InstanceHolder {
        /**
         * Initialized once, when InstanceHolder is first used, so the constructor's lookups run on
         * the first getInstance call.
         */
        public static final TransitionRepository INSTANCE = new TransitionRepository();

        public static TransitionRepository getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static TransitionRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public final LiveData<Resource<List<TransitionData>>> fetchTransitionsFromNetwork(boolean resetPage, int page, int pageSize) {
        return new NetworkBoundResource<List<TransitionData>, TransitionListBean>(this.executors, null) {
            @Override
            @NonNull
            public LiveData<List<TransitionData>> loadFromDb() {
                return TransitionRepository.this.transitionDao.getAllTransitions();
            }


            @Override
            public void saveCallResult(@NonNull TransitionListBean item) {
                // Downloaded transitions are deleted first so that the response replaces them
                // instead of adding to them.
                TransitionRepository.this.transitionDao.deleteDownloadTransitions();
                TransitionRepository.this.transitionDao.saveTransitions(TransitionRepository.this.transitionDao.convertTransitionList(item));
            }

            @Override
            public boolean shouldFetch(@Nullable List<TransitionData> data) {
                // The answer depends on resetPage alone; the cached list passed in is never
                // consulted.
                return resetPage;
            }

            @Override
            @NonNull
            public Call<TransitionListBean> createCall() {
                // page and pageSize are captured from the enclosing call, so each resource is
                // bound to a single page request.
                return transitionApi.fetchTransitions(page, pageSize);
            }
        }.result;
    }

    public int getTransitionIdByPath(String resPath) {
        return transitionDao.deleteFileByPath(resPath);
    }

    @Override
    public LiveData<Resource<List<TransitionData>>> fetchTransitions(boolean resetPage,int page, int pageSize) {
        return this.fetchTransitionsFromNetwork(resetPage, page, pageSize);
    }

    @Override
    public LiveData<Resource<List<TransitionData>>> loadPage(boolean isFirstPageRequest, Map<String, String> params) {
        // Both keys must be present and parse as ints. For example, {"page": "2", "pageSize":
        // "20"} fetches page 2 with size 20, while a missing key or "abc" returns null, so callers
        // need a null check.
        String pageStr = params.get("page");
        String pageSize = params.get("pageSize");
        if (pageStr != null && pageSize != null) {
            try {
                return this.fetchTransitions(isFirstPageRequest, Integer.parseInt(pageStr), Integer.parseInt(pageSize));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public List<TransitionData> getTransitionDataByResId(long resId) {
        return this.transitionDao.getTransitionsByResId(resId);
    }

    @Override
    public LiveData<List<TransitionFile>> getTransitionFiles() {
        return this.transitionDao.getAllTransitionFiles();
    }

    @Override
    public void release() {

    }

    @Override
    public void updateTransitionPath(String path, String hash) {
        // Delegates to the store's asynchronous path update, keyed by hash.
        this.transitionDao.updatePathAsync(path, hash);
    }
}
