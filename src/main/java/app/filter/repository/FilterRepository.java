/*
 * Keeps the local filter catalogue in step with bundled asset lists and server responses. JSON
 * beans are converted to FilterData and FilterType rows and written through the three DAOs. Preset
 * ids are stored negated, which is the same form used for server filters that carry a local id. A
 * preset refresh reads the existing rows before it deletes and reinserts them, so stored
 * thumbnails and first-loaded state carry over. The type list read from the types file is cached
 * in memory and reused for thumbnail lookups while server filters are converted.
 */
package app.filter.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.filter.AssetsFilterListBean;
import com.dorratec.cama.data.api.entity.filter.FilterInfoBean;
import com.dorratec.cama.data.api.entity.filter.FilterTypeListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.filter.FilterDataDao;
import com.dorratec.cama.data.database.dao.filter.FilterFileDao;
import com.dorratec.cama.data.database.dao.filter.FilterTypeDao;
import com.dorratec.cama.data.database.model.filter.FilterData;
import com.dorratec.cama.data.database.model.filter.FilterFile;
import com.dorratec.cama.data.database.model.filter.FilterType;
import com.dorratec.common.util.gson.GsonHelper;

import app.livedata.LiveDataUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class FilterRepository {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a repository
     * whose fields are fully assigned.
     */
    public static volatile FilterRepository sInstance;

    public AppDatabaseComm database;
    public FilterTypeDao filterTypeDao;
    public final FilterDataDao filterDataDao;
    public final FilterFileDao filterFileDao;

    /**
     * Lazy cache filled by loadFilterTypes. When it is empty, the next call reads the types file
     * again.
     */
    public List<FilterType> cachedFilterTypes = new ArrayList<>();

    /**
     * 获取数据库实例
     */
    public FilterRepository() {
        database = DatabaseCommHelper.getInstance().getDataBase();
        filterTypeDao = database.filterTypeDao();
        filterDataDao = database.filterDataDao();
        filterFileDao = database.filterFileDao();
    }

    public static FilterRepository getInstance() {
        if (sInstance == null) {
            synchronized (FilterRepository.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (sInstance == null) {
                    sInstance = new FilterRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * 更新滤镜类型数据
     */
    public void insertFilterTypes(List<FilterType> types) {
        // Null or empty lists are dropped here, so the DAO is never called with nothing to write.
        // The other insert and replace methods use the same guard.
        if (types != null && !types.isEmpty()) {
            filterTypeDao.insert(types);
        }
    }

    /**
     * 准备滤镜资源
     */
    public LiveData<Boolean> prepareFiltersAsync() {
        // The returned LiveData starts with no value. It receives TRUE only after
        // loadTypesAndNotify has rewritten the preset types.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        database.runOnTransition(() -> loadTypesAndNotify(result));
        return result;
    }

    /**
     * 更新滤镜数据
     */
    public void insertFilterData(List<FilterData> data) {
        if (data != null && !data.isEmpty()) {
            filterDataDao.insert(data);
        }
    }

    public void replaceFilterData(List<FilterData> data) {
        if (data != null && !data.isEmpty()) {
            filterDataDao.replace(data);
        }
    }

    public void replaceFilterTypes(List<FilterType> types) {
        if (types != null && !types.isEmpty()) {
            filterTypeDao.replace(types);
        }
    }

    public void markFilterNotNew(long resId) {
        filterDataDao.setFilterDataNotNew(resId);
    }

    public final List<FilterData> convertAssetsFilters(AssetsFilterListBean response) {
        // A null response or a null list gives an empty list instead of null, so callers can
        // iterate without checking.
        if (response != null && response.getList() != null) {
            return response.getList().stream()
                    .map(this::toAssetsFilterData)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    public List<FilterData> convertFilterInfo(FilterInfoBean response) {
        // Unlike the asset conversion, an empty filter list also goes straight to the empty list.
        if (response != null && response.getFilterList() != null && !response.getFilterList().isEmpty()) {
            return response.getFilterList().stream().map(this::toFilterDataFromInfo).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    public List<FilterType> convertFilterTypes(FilterInfoBean response) {
        if (response != null && response.getTypeList() != null && !response.getTypeList().isEmpty()) {
            return response.getTypeList().stream().map(FilterRepository::typeFromInfo).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    public List<FilterType> convertFilterTypeListBean(FilterTypeListBean response) {
        if (response != null && response.getList() != null) {
            return response.getList().stream().map(FilterRepository::typeFromListBean).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    public void updateFilterPathAsync(String path, String hash) {
        // The work is passed to database.runOnTransition instead of calling the DAO directly. Rows
        // are matched by hash, not by resId.
        database.runOnTransition(() -> updateFilterPath(path, hash));
    }

    public void updateFilterThumbPathAsync(String thumbPath, String hash) {
        database.runOnTransition(() -> updateFilterThumbPath(thumbPath, hash));
    }

    /**
     * 删除预置滤镜数据
     */
    public void deleteAssetsFilterData() {
        filterDataDao.deleteAssetsFilter();
    }

    /**
     * 删除预置滤镜分类
     */
    public final void deleteAssetsFilterTypes() {
        filterTypeDao.deleteAssetsFilterType();
    }

    /**
     * 删除下载滤镜数据
     */
    public void deleteDownloadFilterData() {
        filterDataDao.deleteDownloadFilter();
    }

    /**
     * 删除下载滤镜分类
     */
    public void deleteDownloadFilterTypes() {
        filterTypeDao.deleteDownloadFilterType();
    }

    public LiveData<List<FilterData>> getAllFilterData() {
        return filterDataDao.getAllFilterData();
    }

    public LiveData<List<FilterFile>> getAllFilterFiles() {
        return filterFileDao.getAllFilterFile();
    }

    public LiveData<List<FilterType>> getAllFilterTypes() {
        return filterTypeDao.getAllFilterTypeData();
    }

    public List<FilterData> loadAssetsFilters() {
        AssetsFilterListBean response = GsonHelper.readFileOrAsset(AppConfig.getAssetsFilterListPath(), AssetsFilterListBean.class, false);
        // The conversion also queries the DAO once per entry to look for a stored thumbnail.
        List<FilterData> result = convertAssetsFilters(response);
        if (result != null && !result.isEmpty()) {
            return result;
        }
        return Collections.emptyList();
    }

    public final List<FilterType> loadFilterTypes() {
        // On a cache miss the types file is read and converted. If that yields nothing, the empty
        // list is stored, so the file is read again on the next call.
        if (cachedFilterTypes == null || cachedFilterTypes.isEmpty()) {
            FilterTypeListBean response = GsonHelper.readFileOrAsset(AppConfig.getFilterTypeListPath(), FilterTypeListBean.class, false);
            cachedFilterTypes = convertFilterTypeListBean(response);
            if (cachedFilterTypes == null || cachedFilterTypes.isEmpty()) {
                return Collections.emptyList();
            }
        }
        return cachedFilterTypes;
    }

    public List<FilterData> getFilterDataByResId(long resId) {
        return filterDataDao.getFilterDataByResId(resId);
    }

    public FilterType getFilterTypeByResId(long resId) {
        return filterTypeDao.getFilterTypeByResId(resId);
    }

    public void refreshAssetsFilters() {
        syncAssetsFilterData();
        syncAssetsFilterTypes();
    }

    public final void syncAssetsFilterData() {
        // Order matters. Loading reads the stored thumbnails and applyFirstLoaded reads the stored
        // rows, so both must run before deleteAssetsFilterData removes those rows.
        List<FilterData> assetsFilters = loadAssetsFilters();
        assetsFilters.forEach(this::applyFirstLoaded);
        deleteAssetsFilterData();
        insertFilterData(assetsFilters);
    }

    public final void syncAssetsFilterTypes() {
        // Only the preset types are wiped and rewritten, from the cached or freshly read list.
        // Download types are not touched.
        deleteAssetsFilterTypes();
        saveFilterTypesToDb();
    }

    /**
     * Same steps as syncAssetsFilterData, but applyFirstLoaded is skipped, so no preset is marked
     * first-loaded here.
     */
    public void resetAssetsFilterData() {
        List<FilterData> assetsFilters = loadAssetsFilters();
        deleteAssetsFilterData();
        insertFilterData(assetsFilters);
    }

    public final void saveFilterTypesToDb() {
        insertFilterTypes(loadFilterTypes());
    }

    private FilterData toAssetsFilterData(AssetsFilterListBean.AssetsFilterBean filterBean) {
        // The preset id is negated for both resId and hash. For example, asset id 12 becomes resId
        // -12 and hash "-12", the same resId that a server filter with localId 12 receives.
        String idHash = String.valueOf(-filterBean.getId());
        FilterData existingData = filterDataDao.getFilterDataByHash(idHash);
        // A non-empty thumbnail already stored under this hash, such as one set through
        // updateFilterThumbPath, wins over the asset's own thumbnail. The size, prime and trailing
        // id are fixed at zero, and createAt is empty.
        FilterData filterData = new FilterData(
                -filterBean.getId(),
                filterBean.getName(),
                filterBean.getName_tw(),
                filterBean.getName_en(),
                filterBean.getSort(),
                filterBean.getTypeId(),
                0L,
                filterBean.getUrl(),
                (existingData == null || TextUtils.isEmpty(existingData.getThumb())) ? filterBean.getThumb() : existingData.getThumb(),
                idHash,
                filterBean.getMain_sort(),
                0,
                "",
                0L
        );
        return filterData;
    }

    private FilterData toFilterDataFromInfo(FilterInfoBean.Filter filterBean) {
        String groupThumb = "";
        // A filter in a local group borrows that group's thumbnail from the cached type list. Any
        // exception from the lookup is swallowed and leaves groupThumb empty, so the filter's own
        // thumbnail is used.
        if (filterBean.getGroupLocalId() != 0) {
            try {
                FilterType filterType = findFilterTypeById(filterBean.getGroupLocalId());
                if (filterType != null) {
                    groupThumb = filterType.getThumb();
                }
            } catch (Exception ignored) {
            }
        }
        // A non-zero localId is negated to match the preset ids, so localId 5 gives resId -5. A
        // non-zero groupLocalId replaces typeId. The server id is always passed as the last
        // argument.
        FilterData filterData = new FilterData(
                filterBean.getLocalId() == 0 ? filterBean.getId() : -filterBean.getLocalId(),
                filterBean.getTitle(),
                filterBean.getHantTitle(),
                filterBean.getEnTitle(),
                filterBean.getGroupSort(),
                filterBean.getGroupLocalId() == 0 ? filterBean.getTypeId() : filterBean.getGroupLocalId(),
                filterBean.getSize(),
                filterBean.getUrl(),
                TextUtils.isEmpty(groupThumb) ? filterBean.getThumb() : groupThumb,
                filterBean.getMd5(),
                filterBean.getSort(),
                filterBean.getPrime(),
                filterBean.getCreateAt(),
                filterBean.getId()
        );
        // The license name and path are set only when the ext block is present.
        if (filterBean.getExt() != null) {
            filterData.setLicenseName(filterBean.getExt().getLicenseName());
            filterData.setLicensePath(filterBean.getExt().getLicenseUrl());
        }
        return filterData;
    }

    public final FilterType findFilterTypeById(int resId) {
        // Scans the cached types in order; the first resId match wins and null means none was
        // found. This call may trigger a file read through loadFilterTypes.
        List<FilterType> filterTypes = loadFilterTypes();
        if (filterTypes != null) {
            for (FilterType type : filterTypes) {
                if (type.getResId() == resId) {
                    return type;
                }
            }
        }
        return null;
    }

    private static FilterType typeFromListBean(FilterTypeListBean.FilterTypeBean typeBean) {
        return new FilterType(
                typeBean.getId(),
                typeBean.getLabel(),
                typeBean.getLabel_tw(),
                typeBean.getLabel_en(),
                typeBean.getSort(),
                typeBean.getThumb()
        );
    }

    private static FilterType typeFromInfo(FilterInfoBean.Type typeBean) {
        // Prefers a non-zero localId over the server id, as toFilterDataFromInfo does. The
        // thumbnail is left empty, and the new-label start and end dates are carried over.
        return new FilterType(
                typeBean.getLocalId() == 0L ? typeBean.getId() : typeBean.getLocalId(),
                typeBean.getTitle(),
                typeBean.getHantTitle(),
                typeBean.getEnTitle(),
                typeBean.getSort(),
                "",
                typeBean.getNewLabelStartDate(),
                typeBean.getNewLabelEndDate()
        );
    }

    private void applyFirstLoaded(FilterData data) {
        List<FilterData> filters = getFilterDataByResId(data.getResId());
        // Only newly created filters are flagged, and only when no row exists for that resId or
        // the first stored row is already flagged. For example, a new filter whose stored row has
        // firstLoaded false stays unflagged.
        if (data.isNewCreated() && (filters == null || filters.isEmpty() || filters.get(0).isFirstLoaded())) {
            data.setFirstLoaded(true);
        }
    }

    private void updateFilterPath(String path, String hash) {
        filterDataDao.updateFilterPath(path, hash);
    }

    private void updateFilterThumbPath(String thumbPath, String hash) {
        filterDataDao.updateFilterThumbPath(thumbPath, hash);
    }

    private void loadTypesAndNotify(MutableLiveData<Boolean> result) {
        // Same steps as syncAssetsFilterTypes, then TRUE is posted through
        // LiveDataUpdater.postValueOnMain for observers of prepareFiltersAsync.
        deleteAssetsFilterTypes();
        saveFilterTypesToDb();
        LiveDataUpdater.postValueOnMain(result, Boolean.TRUE);
    }

}
