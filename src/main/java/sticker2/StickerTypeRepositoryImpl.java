/*
 * Loads sticker types through NetworkBoundResource. The local StickerRepository supplies the
 * stored list, StickerApi supplies the request, and the response is written back to the local
 * store that the returned LiveData reflects. One shared instance is held by SingletonHolder and
 * returned by getInstance.
 */
package sticker2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.sticker.StickerTypeListBean;
import com.dorratec.cama.data.database.model.sticker.StickerType;
import com.dorratec.common.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sticker2.StickerRepository;
import resource.NetworkBoundResource;
import resource.Resource;
import remote.StickerApi;
import retrofit2.Call;

public class StickerTypeRepositoryImpl implements StickerTypeRepository {

    public final StickerRepository localRepository;
    public final StickerApi remoteApi;
    public final AppExecutors networkHelper;

    public StickerTypeRepositoryImpl() {
        // All three dependencies come from their own singletons.
        localRepository = StickerRepository.SingletonHolder.getInstance();
        remoteApi = StickerApi.StickerApiProvider.getInstance();
        networkHelper = AppExecutors.getInstance();
    }

    public static StickerTypeRepositoryImpl getInstance() {
        return SingletonHolder.getInstance();
    }

    public final LiveData<Resource<List<StickerType>>> fetchStickerTypes() {
        return new NetworkBoundResource<List<StickerType>, StickerTypeListBean>(networkHelper, null) {
            @Override
            public void saveCallResult(@NonNull StickerTypeListBean item) {
                // Entries with a negative resId are never inserted. If a stored entry with the
                // same resId exists and its sort differs, only its sort is copied over and that
                // stored entry is queued for replacement.
                List<StickerType> entities = localRepository.convertStickerTypes(item);
                List<StickerType> updateList = new ArrayList<>();
                StickerType newData;
                for (int i = 0; i < entities.size(); i++) {
                    newData = entities.get(i);
                    StickerType oldData = localRepository.getStickerTypeByResId(newData.getResId());
                    if (newData.getResId() < 0) {
                        if (oldData != null && oldData.getSort() != newData.getSort()) {
                            oldData.setSort(newData.getSort());
                            updateList.add(oldData);
                        }
                        // Removing at i and then decrementing makes the next pass read the element
                        // that slid into slot i. Example: with [A(resId -1), B(resId 5)], A is
                        // removed at i 0, i becomes -1, the loop raises it to 0 and B is checked.
                        entities.remove(i--);
                    }
                }
                // Stored negative-id entries get their new sort first, then
                // deleteDownloadStickerTypes runs, then the remaining response entries are
                // inserted.
                localRepository.replaceStickerTypes(updateList);
                localRepository.deleteDownloadStickerTypes();
                localRepository.insertStickerTypes(entities);
            }

            @Override
            public boolean shouldFetch(@Nullable List<StickerType> data) {
                // Requests a network load whatever the database holds, including null.
                return true;
            }

            @NonNull
            @Override
            public LiveData<List<StickerType>> loadFromDb() {
                return localRepository.getAllStickerTypes();
            }

            @NonNull
            @Override
            public Call<StickerTypeListBean> createCall() {
                return remoteApi.getStickerTypes();
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<StickerType>>> observeStickerTypes() {
        return fetchStickerTypes();
    }

    @Override
    public LiveData<Resource<List<StickerType>>> loadPage(boolean isRefresh, Map<String, String> queryMap) {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

    public static class SingletonHolder {
        /**
         * Shared by every getInstance call, on this class and on the holder.
         */
        public static final StickerTypeRepositoryImpl INSTANCE = new StickerTypeRepositoryImpl();

        public static StickerTypeRepositoryImpl getInstance() {
            return INSTANCE;
        }
    }
}
