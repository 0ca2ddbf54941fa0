/*
 * Serves stickers by combining a local sticker store, StickerApi and AppExecutors, all taken as
 * singletons in the constructor. Each paged load builds a NetworkBoundResource that emits a
 * database query and, only when isRefresh is true, fetches one page and saves it through
 * saveCallResult. The caller receives that resource's result LiveData. loadPage parses a string
 * query map and chooses between the all-stickers load and the by-type load, and the remaining
 * methods delegate to the local store.
 */
package sticker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.sticker.StickerListBean;
import com.dorratec.cama.data.database.model.sticker.StickerData;
import com.dorratec.cama.data.database.model.sticker.StickerFile;
import com.dorratec.common.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import resource.NetworkBoundResource;
import resource.Resource;

import remote.StickerApi;

import retrofit2.Call;


public class StickerRepositoryImpl implements StickerRepository {

    /**
     * The local store that every read and write in this class goes through.
     */
    public app.sticker2.StickerRepository database;
    public StickerApi apiService;
    public AppExecutors appExecutors;

    public StickerRepositoryImpl() {

        this.database = app.sticker2.StickerRepository.SingletonHolder.getInstance();
        this.apiService = StickerApi.StickerApiProvider.getInstance();
        this.appExecutors = AppExecutors.getInstance();

    }

    /**
     * The instance is created when SingletonHolder is first initialized, which happens on the
     * first getInstance call; class initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final StickerRepositoryImpl instance = new StickerRepositoryImpl();

        public static StickerRepositoryImpl getInstance() {
            return instance;
        }
    }

    public static StickerRepositoryImpl getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public LiveData<List<StickerFile>> getAllStickerFiles() {
        return database.getAllStickerFiles();
    }

    /**
     * Emits the stored stickers and, only when refreshing, fetches one page; the first page
     * replaces all downloaded stickers, later pages are added to them.
     */
    public final LiveData<Resource<List<StickerData>>> loadStickersPage(boolean isRefresh, int page, int pageSize) {
        return new NetworkBoundResource<List<StickerData>, StickerListBean>(appExecutors, null) {

            @NonNull
            @Override
            public LiveData<List<StickerData>> loadFromDb() {
                return database.getAllStickerData();
            }

            @Override
            public boolean shouldFetch(@Nullable List<StickerData> data) {
                // The stored data is ignored: a network call happens exactly when isRefresh is
                // true.
                return isRefresh;
            }

            @NonNull
            @Override
            public Call<StickerListBean> createCall() {

                return apiService.getStickerList(page, pageSize);
            }

            @Override
            public void saveCallResult(@NonNull StickerListBean item) {
                // For each converted sticker, the stored row with the same resId decides the
                // first-loaded flag. The flag is set only if the sticker is newly created and
                // either no row is stored or the stored row is already first loaded, and it is
                // never cleared here.
                List<StickerData> stickerBeans = database.convertStickers(item);
                for (int i = 0; i < stickerBeans.size(); i++) {
                    StickerData stickerBean = stickerBeans.get(i);
                    List<StickerData> oldStickerBeans = database.getStickerDataByResId(stickerBean.getResId());
                    StickerData oldStickerBean = null;
                    if (oldStickerBeans != null && !oldStickerBeans.isEmpty()) {
                        oldStickerBean = oldStickerBeans.get(0);
                    }

                    if (stickerBean.isNewCreated() && (oldStickerBean == null || oldStickerBean.isFirstLoaded()))
                        stickerBean.setFirstLoaded(true);//new created first loaded

                    // Stickers with negative resIds are kept out of the insert. Decrementing i
                    // after remove makes the loop look at the element that shifted into slot i;
                    // for example, with [a(-1), b(4)], a is removed and b is then checked at index
                    // 0 instead of being skipped.
                    if (stickerBean.getResId() < 0) {
                        stickerBeans.remove(i);
                        i--;
                    }
                }
                // Deleting before inserting means an empty first page clears all downloaded stickers.
                if (page == 1) {
                    database.deleteDownloadStickers();
                }
                database.insertStickerData(stickerBeans);
            }
        }.result;
    }

    public final LiveData<Resource<List<StickerData>>> loadStickersOfType(boolean isRefresh, int page, int pageSize, int typeId) {
        return new NetworkBoundResource<List<StickerData>, StickerListBean>(appExecutors, null) {

            @NonNull
            @Override
            public LiveData<List<StickerData>> loadFromDb() {
                // Only stickers of typeId are observed, so the emitted list matches the type
                // filter of the fetch.
                return database.getStickerDataByType(typeId);
            }

            @Override
            public boolean shouldFetch(@Nullable List<StickerData> data) {
                return isRefresh;
            }

            @NonNull
            @Override
            public Call<StickerListBean> createCall() {

                return apiService.getStickerListByType(page, pageSize, typeId);
            }

            @Override
            public void saveCallResult(@NonNull StickerListBean item) {
                List<StickerData> stickerBeans = database.convertStickers(item);
                ArrayList<StickerData> stickerBeansUpdate = new ArrayList<>();
                for (int i = 0; i < stickerBeans.size(); i++) {
                    StickerData stickerBean = stickerBeans.get(i);
                    List<StickerData> oldStickerBeans = database.getStickerDataByResId(stickerBean.getResId());
                    StickerData oldStickerBean = null;
                    if (oldStickerBeans != null && !oldStickerBeans.isEmpty()) {
                        oldStickerBean = oldStickerBeans.get(0);
                    }

                    if (stickerBean.isNewCreated() && (oldStickerBean == null || oldStickerBean.isFirstLoaded()))
                        stickerBean.setFirstLoaded(true);//new created first loaded
                    if (stickerBean.getResId() < 0) {
                        // For a sticker with a negative resId, the stored row is updated only when
                        // its stickerId or sort differs. The stored object is the one queued for
                        // replacement, so its other stored fields are kept and only those two
                        // values change.
                        if (oldStickerBean != null && (oldStickerBean.getStickerId() != stickerBean.getStickerId() || oldStickerBean.getSort() != stickerBean.getSort())) {
                            oldStickerBean.setStickerId(stickerBean.getStickerId());
                            oldStickerBean.setSort(stickerBean.getSort());
                            stickerBeansUpdate.add(oldStickerBean);
                        }
                        stickerBeans.remove(i);
                        i--;
                    }
                }
                // The bundled updates are written first; the delete that follows, on the first
                // page only, affects only downloaded stickers of this type.
                database.replaceStickerData(stickerBeansUpdate);
                if (page == 1) {
                    database.deleteDownloadStickersByType(typeId);
                }
                database.insertStickerData(stickerBeans);
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<StickerData>>> loadStickers(boolean isRefresh, int page, int pageSize) {
        return loadStickersPage(isRefresh, page, pageSize);
    }


    @Override
    public LiveData<Resource<List<StickerData>>> loadPage(boolean isRefresh, Map<String, String> queryMap) {
        // The keys "page", "pageSize" and optional "typeId" select the load. For example, {page
        // "2", pageSize "20"} calls loadStickers(isRefresh, 2, 20), and adding typeId "7" calls
        // loadStickersByType with type 7. A missing page or pageSize, or any non-numeric value,
        // returns null.
        String page = queryMap.get("page");
        String pageSize = queryMap.get("pageSize");
        if (page != null && pageSize != null) {
            String typeId = queryMap.get("typeId");
            try {
                int _page = Integer.parseInt(page);
                int _pageSize = Integer.parseInt(pageSize);

                if (typeId == null) {
                    return loadStickers(isRefresh, _page, _pageSize);
                } else {
                    return loadStickersByType(isRefresh, _page, _pageSize, Integer.parseInt(typeId));
                }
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
    public void deleteSticker(long resId) {
        // Removal is done by marking the sticker as not new through the local store, not by
        // deleting its row.
        database.markStickerDataNotNew(resId);
    }

    @Override
    public List<StickerData> getStickersByResId(long resId) {
        return database.getStickerDataByResId(resId);
    }

    @Override
    public void release() {
        //nope, singleton here
    }

    @Override
    public LiveData<Resource<List<StickerData>>> loadStickersByType(boolean isRefresh, int page, int pageSize, int typeId) {
        return loadStickersOfType(isRefresh, page, pageSize, typeId);
    }

    @Override
    public void updateStickerPath(String path, String hash) {
        // The update is forwarded to the local store's asynchronous path update.
        database.updateStickerPathAsync(path, hash);
    }
}
