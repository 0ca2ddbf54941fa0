/*
 * Serves animation lists by pairing a local database source with a remote editor-resource request
 * through a NetworkBoundResource. fetchAnimations reads from the database and calls the network
 * only when a refresh is requested. When it does, it replaces all stored animations with the
 * parsed response. File, path and resource-id operations pass straight through to the database
 * source. A single instance is shared through a lazily initialised holder class.
 */
package app.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.database.model.animation.AnimationData;
import com.dorratec.cama.data.database.model.animation.AnimationFile;
import com.dorratec.common.util.AppExecutors;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import animationdb.AnimationDbSource;
import app.editor6.EditorResourceRepository;
import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;

public class AnimationRepositoryImpl implements AnimationRepository {

    private final AnimationDbSource cache;
    private final EditorResourceRepository api;
    private final AppExecutors networkUtil;

    /**
     * Takes the shared database source, the editor resource API and the executors from their own
     * singletons, so every instance uses the same backing objects.
     */
    public AnimationRepositoryImpl() {
        cache = AnimationDbSource.Holder.getInstance();
        api = EditorResourceRepository.Holder.getInstance();
        networkUtil = AppExecutors.getInstance();
    }

    public static AnimationRepositoryImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public LiveData<List<AnimationFile>> getAnimationFiles() {
        return cache.getAnimationFiles();
    }

    @Override
    public LiveData<Resource<List<AnimationData>>> loadAnimations(boolean isRefresh, int page, int pageSize) {
        // page and pageSize are not forwarded. Every call yields the whole stored animation list,
        // and only isRefresh changes the behaviour.
        return fetchAnimations(isRefresh);
    }

    @Override
    public LiveData<Resource<List<AnimationData>>> loadPage(boolean isRefresh, Map<String, String> paramsMap) {
        // paramsMap is not used. The list source always gets the full animation list, and the 1
        // and 1000 are discarded by loadAnimations.
        return loadAnimations(isRefresh, 1, 1000);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

    @Override
    public void deleteFileByPath(String path) {
        cache.deleteFileByPath(path);
    }

    @Override
    public void updateAnimationPath(String path, String hash) {
        cache.updateAnimationPath(path, hash);
    }

    @Override
    public List<AnimationData> getAnimationDataByResId(long resId) {
        return cache.getAnimationDataByResId(resId);
    }

    public final LiveData<Resource<List<AnimationData>>> fetchAnimations(boolean isRefresh) {
        // The anonymous resource runs loadFromDb, shouldFetch, createCall and saveCallResult in
        // its own order; only its result LiveData is handed back.
        return new NetworkBoundResource<List<AnimationData>, EditorResourceListBean>(networkUtil, null) {
            @NonNull
            @Override
            public LiveData<List<AnimationData>> loadFromDb() {
                return cache.getAnimations();
            }

            @Override
            public boolean shouldFetch(@Nullable List<AnimationData> data) {
                // The decision ignores the cached data. With isRefresh false, even an empty
                // database result is served without a request.
                return isRefresh;
            }

            @NonNull
            @Override
            public Call<EditorResourceListBean> createCall() {
                // The request is filtered to the animation type. It is copied into a HashMap so
                // the API receives a modifiable map rather than the immutable singleton.
                Map<String, String> paramMap = new HashMap<>(Collections.singletonMap("type", "animation"));
                return api.loadEditorResources(paramMap);
            }

            @Override
            public void saveCallResult(@NonNull EditorResourceListBean item) {
                // Clearing first ensures that animations missing from the new response do not
                // survive in the database after saving.
                cache.clearAnimations();
                List<AnimationData> data = cache.parseAnimations(item);
                cache.saveAnimations(data);
            }
        }.result;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE when this class is first used, on the first
     * getInstance call, and class initialisation is thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final AnimationRepositoryImpl INSTANCE = new AnimationRepositoryImpl();

        private static AnimationRepositoryImpl getInstance() {
            return INSTANCE;
        }
    }
}
