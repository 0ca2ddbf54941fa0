/*
 * Serves IxsaTiaData by pairing a server request for editor resources of type "sticker_animation"
 * with locally stored rows, and returns them as LiveData of Resource through a
 * NetworkBoundResource. One shared instance, reached through getInstance and its holder class,
 * builds its three collaborators once in the constructor. Loads pass from loadPage or
 * loadStickerAnimations into fetchStickerAnimations, and every other operation forwards straight
 * to remoteApi.
 */
package app.ixsatia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;
import com.dorratec.common.util.AppExecutors;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.editor6.EditorResourceRepository;
import resource.NetworkBoundResource;
import resource.Resource;
import retrofit2.Call;

public class IxsaTiaRepositoryImpl implements IxsaTiaRepository {

    /**
     * INSTANCE is created when InstanceHolder is first initialized, and the JVM runs that
     * initialization only once even under concurrent first access, so getInstance needs no
     * locking.
     */
    public static class InstanceHolder {
        public static final IxsaTiaRepositoryImpl INSTANCE = new IxsaTiaRepositoryImpl();

        public static IxsaTiaRepositoryImpl getInstance() {
            return INSTANCE;
        }
    }
    public static IxsaTiaRepositoryImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Fully qualified because it is a different type from the IxsaTiaRepository interface this
     * class implements; every database read and write here goes through it.
     */
    public final app.dorrivel.IxsaTiaRepository remoteApi;
    public final EditorResourceRepository dataSource;
    public final AppExecutors appExecutors;

    public IxsaTiaRepositoryImpl() {
        this.remoteApi = app.dorrivel.IxsaTiaRepository.SingletonHolder.getInstance();
        this.dataSource = EditorResourceRepository.Holder.getInstance();
        this.appExecutors = AppExecutors.getInstance();
    }

    public final LiveData<Resource<List<IxsaTiaData>>> fetchStickerAnimations(boolean refresh, int page, int pageSize) {
        return new NetworkBoundResource<List<IxsaTiaData>, EditorResourceListBean>(appExecutors, null) {

            @Override
            public boolean shouldFetch(@Nullable List<IxsaTiaData> data) {
                // The stored rows play no part in this choice: the server is queried only when the
                // caller passes refresh = true.
                return refresh;
            }

            @NonNull
            @Override
            public Call<EditorResourceListBean> createCall() {
                // The one-entry filter is copied into a HashMap because Collections.singletonMap
                // returns an immutable map.
                HashMap map = new HashMap<>(Collections.singletonMap(
                        "type", "sticker_animation"
                ));
                return dataSource.loadEditorResources(map);
            }

            @Override
            public void saveCallResult(@NonNull EditorResourceListBean item) {
                // Deleting before inserting makes the converted response replace the downloaded
                // rows rather than add to them.
                remoteApi.deleteDownloadedAnimations();
                List<IxsaTiaData> list = remoteApi.convertEditorList(item);
                remoteApi.insertAnimationData(list);
            }

            @NonNull
            @Override
            public LiveData<List<IxsaTiaData>> loadFromDb() {
                return remoteApi.getAllAnimationData();
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<IxsaTiaData>>> loadStickerAnimations(boolean refresh, int page, int pageSize) {
        return fetchStickerAnimations(refresh, page, pageSize);
    }

    @Override
    public LiveData<Resource<List<IxsaTiaData>>> loadPage(boolean refresh, Map<String, String> queryParamsMap) {
        // Both keys must be present and parse as ints, or null is returned instead of LiveData;
        // for example {page=2, pageSize=20} calls loadStickerAnimations(refresh, 2, 20), while
        // {page=two, pageSize=20} returns null, so callers must check for null.
        String pageStr = queryParamsMap.get("page");
        String sizeStr = queryParamsMap.get("pageSize");
        if (pageStr == null || sizeStr == null) {
            return null;
        }
        try {
            int page = Integer.parseInt(pageStr);
            int size = Integer.parseInt(sizeStr);
            return loadStickerAnimations(refresh, page, size);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void deleteFileByPath(String path) {
        remoteApi.deleteFileAsync(path);
    }

    @Override
    public void refresh() {

    }

    @Override
    public List<IxsaTiaData> getIxsaTiaDataByResId(long resId) {
        return remoteApi.getAnimationDataByResId(resId);
    }

    @Override
    public void release() {

    }

    @Override
    public void updateIxsaTiaPath(String path, String hash) {
        remoteApi.updateAnimationPathAsync(path, hash);
    }

    @Override
    public LiveData<List<IxsaTiaFile>> getIxsaTiaFiles() {
        return remoteApi.getAllAnimationFiles();
    }


}
