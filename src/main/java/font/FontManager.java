/*
 * Supplies font lists and stored font files by combining a local caption store with a remote font
 * API. One shared instance holds both sources and the executors. getFonts and loadPage both lead
 * into fetchFonts, which builds a network-bound resource: it reads fonts from the local store,
 * calls the API when asked to refresh, and on a response clears the downloaded fonts before
 * inserting the parsed ones. Lookups by resource id and path updates go straight to the local
 * store.
 */
package font;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.font.FontListBean;
import com.dorratec.cama.data.database.model.font.FontData;
import com.dorratec.cama.data.database.model.font.FontFile;
import com.dorratec.common.util.AppExecutors;

import selvivel.CaptionRepository;

import font.api.FontRepository;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

import java.util.List;
import java.util.Map;

public class FontManager implements FontService {
    public final CaptionRepository fontDao;
    public final FontRepository fontApi;

    public AppExecutors commonUtil;

    public FontManager() {
        this.commonUtil = AppExecutors.getInstance();
        this.fontDao = CaptionRepository.Holder.getInstance();
        this.fontApi = FontRepository.FontRepositoryHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does once
     * on first use, so no locking is needed.
     */
    public static class SingletonHolder {
        public static final FontManager instance = new FontManager();

        public static FontManager getInstance() {
            return instance;
        }
    }

    public static FontManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public final LiveData<Resource<List<FontData>>> fetchFonts(boolean refresh, int page, int pageSize) {
        return new NetworkBoundResource<List<FontData>, FontListBean>(commonUtil, null) {

            @NonNull
            @Override
            public LiveData<List<FontData>> loadFromDb() {
                return fontDao.getFontLiveData();
            }

            @Override
            public void saveCallResult(@NonNull final FontListBean item) {
                // Deletion comes first so the freshly parsed fonts are written after it rather
                // than removed by it.
                fontDao.deleteDownloadFonts();
                fontDao.insertFonts(fontDao.parseFonts(item));
            }

            @Override
            public boolean shouldFetch(@Nullable final List<FontData> data) {
                // Ignores the cached list and returns the caller's flag, so only refresh decides
                // whether the API is called.
                return refresh;
            }

            @NonNull
            @Override
            public Call<FontListBean> createCall() {
                return fontApi.getFonts(page, pageSize);
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<FontData>>> getFonts(boolean refresh, int page, int pageSize) {
        return fetchFonts(refresh, page, pageSize);
    }

    @Override
    public void refresh() {

    }

    @Override
    public LiveData<Resource<List<FontData>>> loadPage(boolean refresh, Map<String, String> params) {
        // Expects numeric strings: {page=2, pageSize=20} becomes getFonts(refresh, 2, 20), while a
        // missing key or a value such as abc makes the method return null, so callers must check
        // for null.
        final String page = params.get("page");
        final String pageSize = params.get("pageSize");
        if (page != null && pageSize != null) {
            try {
                return getFonts(refresh, Integer.parseInt(page), Integer.parseInt(pageSize));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public List<FontData> getFontDataByResId(long resId) {
        return fontDao.getFontsByResId(resId);
    }

    @Override
    public void updateFontPath(String path,String hash){
        fontDao.updateFontPathAsync(path,hash);
    }

    @Override
    public LiveData<List<FontFile>> getFontFiles() {
        return fontDao.getFontFileLiveData();
    }

    @Override
    public void release() {

    }
}
