/*
 * Serves effect lists through NetworkBoundResource. The UI observes every stored effect row, and a
 * paged network load runs only when a refresh is requested; its result is rewritten into storage.
 * The dao field backs the stored side and the per-item lookups and updates, while api supplies the
 * retrofit Call for a page. One shared instance is reached through getInstance and is created
 * lazily by the nested holder class.
 */
package app.effect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.database.model.effect.EffectData;
import com.dorratec.cama.data.database.model.effect.EffectFile;
import com.dorratec.common.util.AppExecutors;

import java.util.List;
import java.util.Map;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

public class EffectManager implements EffectRepository {
    public final effect.EffectRepository dao = effect.EffectRepository.getInstance();
    public final app.editor7.EffectRepository api = app.editor7.EffectRepository.getInstance();
    public final AppExecutors executor = AppExecutors.getInstance();
    public static EffectManager getInstance(){
        return EffectManager.SingletonHolder.getInstance();
    }

    public final LiveData<Resource<List<EffectData>>> createEffectPage(boolean isRefresh, int page, int pageSize) {
        return new NetworkBoundResource<List<EffectData>, EditorResourceListBean>(executor, null) {
            @NonNull
            @Override
            public LiveData<List<EffectData>> loadFromDb() {
                // All stored effects are loaded whatever the page, so the page arguments only
                // affect the network call.
                return dao.getAllEffectData();
            }

            @Override
            public void saveCallResult(@NonNull EditorResourceListBean item) {
                List<EffectData> effectDataList = dao.toEditorEffectDataList(item);

                // Carries the first-loaded mark forward. An item flagged as newly created is
                // marked first-loaded when no stored row shares its resId, or when the stored row
                // was already marked. Example: a new item with resId 7 and no stored row is
                // marked; if the stored row has firstLoaded false, the item is left as converted.
                for (int i = 0; i < effectDataList.size(); ++i) {
                    EffectData newEffectData = effectDataList.get(i);
                    // When several stored rows share a resId, only the first one is consulted.
                    List<EffectData> oldEffectDataList = dao.findEffectDataByResId(newEffectData.getResId());
                    EffectData oldEffectData = null;
                    if (oldEffectDataList != null && !oldEffectDataList.isEmpty()) {
                        oldEffectData = oldEffectDataList.get(0);
                    }
                    if (newEffectData.isNewCreated() && (oldEffectData == null || oldEffectData.isFirstLoaded())) {
                        newEffectData.setFirstLoaded(true);
                    }
                }
                // The lookups above run before this deletion, so they see the stored rows as they
                // were before the save.
                dao.deleteDownloadEffects();
                dao.insertEffectData(effectDataList);
            }

            @Override
            public boolean shouldFetch(@Nullable List<EffectData> data) {
                // Fetches only on refresh; otherwise the network call is skipped.
                return isRefresh;
            }

            @NonNull
            @Override
            public Call<EditorResourceListBean> createCall() {
                return api.loadEffectResources(page, pageSize);
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<EffectData>>> loadEffectPage(boolean isRefresh, int page, int pageSize) {
        return createEffectPage(isRefresh, page, pageSize);
    }

    @Override
    public LiveData<Resource<List<EffectData>>> loadPage(boolean isRefresh, Map<String, String> queryMap) {
        // Both keys must be present and parse as ints. A missing key or a NumberFormatException
        // returns null instead of a LiveData, so callers must check for null. Example: page "2"
        // and pageSize "20" load page 2 of 20 items.
        String pageStr = queryMap.get("page");
        String sizeStr = queryMap.get("pageSize");
        if (pageStr == null || sizeStr == null){
            return null;
        }
        try {
            int page = Integer.parseInt(pageStr);
            int pageSize = Integer.parseInt(sizeStr);
            return loadEffectPage(isRefresh, page, pageSize);
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public void refresh() {

    }

    @Override
    public void deleteEffectFile(String path) {
        dao.deleteFileOnTransition(path);
    }

    @Override
    public List<EffectData> getEffectDataByResId(long resId) {
        return dao.findEffectDataByResId(resId);
    }


    @Override
    public void release() {
    }

    @Override
    public void updateEffectPath(String path, String hash) {
        dao.updateEffectPathOnTransition(path, hash);
    }

    @Override
    public void updateEffectThumbPath(String thumbPath, String hash) {
        dao.updateEffectThumbPathOnTransition(thumbPath, hash);
    }

    @Override
    public LiveData<List<EffectFile>> getEffectFiles() {
        return dao.getAllEffectFiles();
    }

    @Override
    public void deleteEffectByResId(long resId) {
        // Delegates to markEffectDataNotNew for the given resId.
        dao.markEffectDataNotNew(resId);
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, which the JVM does once, on the first
         * getInstance call.
         */
        public static final EffectManager INSTANCE = new EffectManager();

        public static EffectManager getInstance() {
            return INSTANCE;
        }
    }
}
