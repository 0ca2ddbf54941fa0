/*
 * Supplies caption style data by combining the local CaptionRepository with the remote
 * FontRepository. Style files, lookups by resource id and path updates go straight to the local
 * repository. Paged style lists are built with NetworkBoundResource, which reads the database and
 * calls the API only when a refresh is requested. A fetched page replaces the downloaded styles
 * before the new ones are inserted. One shared instance is reached through Holder.
 */
package app.caption;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.font.CaptionStyleListBean;
import com.dorratec.cama.data.database.model.font.CaptionStyleData;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;
import com.dorratec.common.util.AppExecutors;

import java.util.List;
import java.util.Map;

import selvivel.CaptionRepository;

import font.api.FontRepository;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

public class CaptionStyleRepository implements CaptionStyleSource {
    public AppExecutors ticket = AppExecutors.getInstance();
    public final CaptionRepository captionDao;
    public final FontRepository captionApi;

    public static CaptionStyleRepository getInstance() {
        return Holder.getInstance();
    }

    public CaptionStyleRepository() {
        captionDao = CaptionRepository.Holder.getInstance();
        captionApi = FontRepository.FontRepositoryHolder.getInstance();
    }


    @Override
    public LiveData<List<CaptionStyleFile>> getCaptionStyleFiles() {
        return captionDao.getCaptionStyleFileLiveData();
    }

    @Override
    public void refresh() {

    }

    @Override
    public LiveData<Resource<List<CaptionStyleData>>> loadPage(boolean isRefresh, Map<String, String> queryParams) {
        // Both keys are required: a missing key returns null. A non-numeric value is caught and
        // printed, and null is returned. For example, {"page":"2","pageSize":"20"} calls
        // loadCaptionStyles(isRefresh, 2, 20).
        String pageStr = queryParams.get("page");
        String pageSize = queryParams.get("pageSize");
        if (pageStr != null && pageSize != null) {
            try {
                return loadCaptionStyles(isRefresh, Integer.parseInt(pageStr), Integer.parseInt(pageSize));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void release() {

    }

    public final LiveData<Resource<List<CaptionStyleData>>> fetchCaptionStyles(boolean isRefresh, int page, int pageSize) {
        // shouldFetch ignores the cached data, so with isRefresh false only the database is read.
        // loadFromDb returns every stored style, whatever page and pageSize are. A successful
        // fetch runs deleteDownloadCaptionStyles and then inserts the parsed response.
        return new NetworkBoundResource<List<CaptionStyleData>, CaptionStyleListBean>(ticket, null) {

            @Override
            public boolean shouldFetch(@Nullable List<CaptionStyleData> data) {
                return isRefresh;
            }

            @NonNull
            @Override
            public LiveData<List<CaptionStyleData>> loadFromDb() {
                return captionDao.getCaptionStyleLiveData();
            }

            @NonNull
            @Override
            public Call<CaptionStyleListBean> createCall() {
                return captionApi.getCaptionStyles(page, pageSize);
            }

            @Override
            public void saveCallResult(@NonNull CaptionStyleListBean item) {
                captionDao.deleteDownloadCaptionStyles();
                captionDao.insertCaptionStyles(captionDao.parseCaptionStyles(item));
            }

        }.result;
    }

    @Override
    public List<CaptionStyleData> getCaptionStylesByRes(long resId) {
        return captionDao.getCaptionStylesByResId(resId);
    }

    @Override
    public void updateCaptionPath(String dirPath, String resDirHash) {
        captionDao.updateCaptionStylePathAsync(dirPath, resDirHash);
    }

    @Override
    public LiveData<Resource<List<CaptionStyleData>>> loadCaptionStyles(boolean isRefresh, int page, int pageSize) {
        return fetchCaptionStyles(isRefresh, page, pageSize);
    }

    public static class Holder {
        /**
         * Created when Holder is first initialised, which happens on the first getInstance call.
         * The constructor is public, so other instances can still be built.
         */
        public static final CaptionStyleRepository INSTANCE = new CaptionStyleRepository();

        public static CaptionStyleRepository getInstance() {
            return INSTANCE;
        }
    }
}
