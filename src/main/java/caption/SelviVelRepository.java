/*
 * Serves paged caption template data from the local store through NetworkBoundResource, refreshing
 * it from the font API when asked. loadPage with numbers goes straight to loadTemplates, while the
 * map variant first parses "page" and "pageSize". The remaining methods pass lookups, flag updates
 * and file path updates through to the shared CaptionRepository. A single instance is kept in
 * InstanceHolder.
 */
package caption;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.database.model.font.SelviVelData;
import com.dorratec.cama.data.database.model.font.SelviVelFile;
import com.dorratec.common.util.AppExecutors;

import selvivel.CaptionRepository;

import font.api.FontRepository;

import java.util.List;
import java.util.Map;

import resource.NetworkBoundResource;
import resource.Resource;

import retrofit2.Call;

public class SelviVelRepository implements SelviVelSource {

    /**
     * The shared executor handed to NetworkBoundResource.
     */
    public AppExecutors executor = AppExecutors.getInstance();

    public final CaptionRepository dao;
    public final FontRepository api;

    public SelviVelRepository() {
        this.dao = CaptionRepository.Holder.getInstance();
        this.api = FontRepository.FontRepositoryHolder.getInstance();
    }

    /**
     * INSTANCE is created when the holder class is first used, so callers of getInstance all
     * receive one repository.
     */
    public static class InstanceHolder {
        public static final SelviVelRepository INSTANCE = new SelviVelRepository();

        public static SelviVelRepository getInstance() {
            return INSTANCE;
        }
    }

    public static SelviVelRepository getInstance() {
        return SelviVelRepository.InstanceHolder.getInstance();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }


    public final LiveData<Resource<List<SelviVelData>>> loadTemplates(boolean needLoadFromApi,int page,int pageSize) {
        return new NetworkBoundResource<List<SelviVelData>, EditorResourceListBean>(executor, null) {
            @Override
            @NonNull
            public LiveData<List<SelviVelData>> loadFromDb() {
                // The database LiveData is always the source of the returned data.
                return dao.getSelviVelLiveData();
            }

            @Override
            public void  saveCallResult(@NonNull EditorResourceListBean item) {
                // Runs with the API response. It keeps the new flag on each parsed template, then
                // removes downloaded templates before inserting the parsed list.
                List<SelviVelData> templateDataList = dao.parseCaptionTemplates(item);
                for (int i = 0; i < templateDataList.size(); i++) {
                    SelviVelData templateData = templateDataList.get(i);
                    List<SelviVelData> dbTemplateDataList = dao.getCaptionTemplatesByResId(templateData.getResId());
                    SelviVelData dbTemplateData = null;
                    if (dbTemplateDataList != null && !dbTemplateDataList.isEmpty()) {
                        dbTemplateData = dbTemplateDataList.get(0);
                    }
                    //服务器标记为新，且本地无记录或本地仍为新时，保留新标记
                    if (templateData.isNewCreated() && (dbTemplateData == null || dbTemplateData.isFirstLoaded())) {
                        templateData.setFirstLoaded(true);
                    }
                }
                dao.deleteDownloadCaptionTemplates();
                dao.insertCaptionTemplates(templateDataList);
            }

            @Override
            public boolean shouldFetch(@Nullable List<SelviVelData> selviVelData) {
                // Fetching depends only on the caller's flag, not on whether local data exists.
                return needLoadFromApi;
            }

            @Override
            @NonNull
            public Call<EditorResourceListBean> createCall() {
                return api.getFontTemplates(page, pageSize);
            }
        }.result;
    }

    @Override
    public LiveData<Resource<List<SelviVelData> >> loadPage(boolean needLoadFromApi, int page, int pageSize) {
        return loadTemplates(needLoadFromApi,page, pageSize);
    }

    @Override
    public LiveData<Resource<List<SelviVelData> >> loadPage(boolean needLoadFromApi, @NonNull Map<String, String> queryParams) {
        String pageSize = queryParams.get("pageSize");
        String pageOffset = queryParams.get("page");

        // Both keys must be present and numeric. A missing key returns null, and a value such as
        // "abc" makes parseInt throw, which also returns null.
        if(pageOffset!=null&&pageSize!=null){
            try {
                return loadPage(needLoadFromApi, Integer.parseInt(pageOffset), Integer.parseInt(pageSize));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public List<SelviVelData> getTemplatesByResId(long templateId) {
        return dao.getCaptionTemplatesByResId(templateId);
    }

    @Override
    public void setSelviVelNotNew(long templateId) {
        dao.markSelviVelNotNew(templateId);
    }

    @Override
    public LiveData<List<SelviVelFile>> getTemplateFiles() {
        return dao.getSelviVelFileLiveData();
    }

    @Override
    public void updateFilePath(String filePath, String hash) {
        dao.updateSelviVelPathAsync(filePath, hash);
    }

}
