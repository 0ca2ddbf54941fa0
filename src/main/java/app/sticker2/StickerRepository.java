/*
 * Maps sticker and sticker-type beans, from the server or from a list file read with Gson, into
 * StickerData and StickerType entities, and reads and writes them through three DAOs of the shared
 * database. The refresh path reads the list file, marks stickers that appear for the first time,
 * deletes the stored list-file rows and inserts the new ones, in that order. Apart from
 * updateStickerPathAsync, every database call runs on the caller's thread. The LiveData getters
 * return the DAOs' live queries unchanged.
 */
package app.sticker2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.sticker.AssetsStickerListBean;
import com.dorratec.cama.data.api.entity.sticker.StickerListBean;
import com.dorratec.cama.data.api.entity.sticker.StickerTypeListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.sticker.StickerDataDao;
import com.dorratec.cama.data.database.dao.sticker.StickerFileDao;
import com.dorratec.cama.data.database.dao.sticker.StickerTypeDao;
import com.dorratec.cama.data.database.model.sticker.StickerData;
import com.dorratec.cama.data.database.model.sticker.StickerFile;
import com.dorratec.cama.data.database.model.sticker.StickerType;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.gson.GsonHelper;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class StickerRepository {
    /**
     * The database and DAOs are fetched once, when the instance is constructed, and are shared by
     * every caller of getInstance.
     */
    public final AppDatabaseComm database = DatabaseCommHelper.getInstance().getDataBase();
    public final StickerDataDao stickerDataDao = database.stickerDataDao();
    public final StickerTypeDao stickerTypeDao = database.stickerTypeDao();
    public final StickerFileDao stickerFileDao = database.stickerFileDao();

    /**
     * 懒加载单例
     */
    public static class SingletonHolder {
        public static final StickerRepository INSTANCE = new StickerRepository();

        public static StickerRepository getInstance() {
            return INSTANCE;
        }

    }

    public static StickerRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    /// Conversions:

    public static StickerData toStickerData(StickerListBean.StickerBean sticker) {
        // A non-zero local id wins; with local id 0 the film id is used if a film exists,
        // otherwise 0: local 7 gives 7, local 0 with film id 42 gives 42.
        long resId = (sticker.getLocalId() == 0 && sticker.getZ_film() != null)
                ? sticker.getZ_film().getId() : sticker.getLocalId();
        StickerData stickerData = new StickerData(resId, sticker.getTitle(),
                sticker.getTitle(), sticker.getTitle(), sticker.getSort(),
                (sticker.getLocalTypeId() == 0) ? sticker.getTypeId() : sticker.getLocalTypeId(),
                (sticker.getZ_film() != null) ? sticker.getZ_film().getSize() : 0,
                (sticker.getZ_film() == null) ? "" : sticker.getZ_film().getName(),
                1.0f, sticker.getThumb(), sticker.getThumb(),
                (sticker.getZ_film() == null) ? "" : sticker.getZ_film().getUrl(),
                (sticker.getZ_film() == null) ? "" : sticker.getZ_film().getHash(),
                sticker.getRequiredPrime(), sticker.getCreateAt(), sticker.getId());
        // License name and path are set only when both the film and its ext are present; otherwise
        // the entity keeps its defaults.
        if (sticker.getZ_film() != null && sticker.getZ_film().getExt() != null) {
            stickerData.setLicenseName(sticker.getZ_film().getExt().getLicenseName());
            stickerData.setLicensePath(sticker.getZ_film().getExt().getLicenseUrl());
        }
        return stickerData;
    }

    public static StickerType toStickerType(StickerTypeListBean.StickerTypeBean type) {
        return new StickerType(type.getLocalId() == 0 ? type.getId() : type.getLocalId(),
                type.getLabel(), type.getLabel_tw(), type.getLabel_en(), type.getSort(),
                type.getNewLabelFromDate(), type.getNewLabelToDate());
    }

    public static StickerData toAssetsStickerData(AssetsStickerListBean.AssetsStickerBean sticker) {
        String littleThumb = sticker.getLittleThumb();
        // An empty or null small thumbnail falls back to the full thumbnail.
        if (littleThumb == null || TextUtils.isEmpty(littleThumb)) {
            littleThumb = sticker.getThumb();
        }
        // Size is 0, and where toStickerData passes the film hash, the negated id is passed as
        // text: id 12 gives "-12". The last three arguments are 0, "" and 0.
        return new StickerData(sticker.getId(), sticker.getName(),
                sticker.getName(), sticker.getName(), sticker.getSort(),
                sticker.getTypeId(), 0, sticker.getName(),
                sticker.getScale(), sticker.getThumb(), littleThumb,
                sticker.getUrl(), String.valueOf(-sticker.getId()),
                0, "", 0);
    }

    /// ---------- Update ----------
    private void updateStickerPath(String localPath, String zFilmHash) {
        stickerDataDao.updateStickerPath(localPath, zFilmHash);
    }

    /**
     * Must run before the stored rows for this resId are deleted, since it reads them: a new
     * sticker with no stored row, or whose first stored row is already first-loaded, is marked
     * first-loaded. Otherwise the flag keeps whatever value it had.
     */
    private void markFirstLoadedIfNew(StickerData sticker) {
        List<StickerData> stickers = this.getStickerDataByResId(sticker.getResId());
        if (sticker.isNewCreated() && (stickers == null || stickers.isEmpty() || stickers.get(0).isFirstLoaded())) {
            sticker.setFirstLoaded(true);
        }
    }

    public void replaceStickerData(List<StickerData> data) {
        // A null or empty list skips the DAO call entirely.
        if (data == null || data.size() == 0) return;
        stickerDataDao.replace(data);
    }

    public void replaceStickerTypes(List<StickerType> data) {
        if (data == null || data.size() == 0) return;
        stickerTypeDao.replace(data);
    }

    public void markStickerDataNotNew(long resId) {
        stickerDataDao.setStickerDataNotNew(resId);
    }

    /// ---------- Conversion ----------

    public final List<StickerData> convertAssetsStickers(AssetsStickerListBean assetsStickers) {
        // Null input or a null inner list gives an immutable empty list, so callers must not add
        // to the result.
        if (assetsStickers == null || assetsStickers.getList() == null) {
            return Collections.emptyList();
        }
        // Each entry gets the same mapping as toAssetsStickerData, including the thumbnail
        // fallback and the negated-id text.
        return assetsStickers.getList().stream().map(sticker -> {
            String littleThumb = sticker.getLittleThumb();
            if (littleThumb == null || TextUtils.isEmpty(littleThumb)) {
                littleThumb = sticker.getThumb();
            }
            return new StickerData(sticker.getId(), sticker.getName(),
                    sticker.getName(), sticker.getName(), sticker.getSort(),
                    sticker.getTypeId(), 0, sticker.getName(),
                    sticker.getScale(), sticker.getThumb(), littleThumb,
                    sticker.getUrl(), String.valueOf(-sticker.getId()),
                    0, "", 0);
        }).collect(Collectors.toList());
    }

    /**
     * 转换贴纸
     *
     * @param stickers 数据源
     * @return 贴纸列表
     */
    public List<StickerData> convertStickers(StickerListBean stickers) {
        if (stickers == null || stickers.getList() == null) {
            return Collections.emptyList();
        }
        // Each entry gets the same mapping as toStickerData: the id rule, the empty-string
        // defaults without a film, and the license only when ext exists.
        return stickers.getList().stream().map(sticker -> {
            long resId = (sticker.getLocalId() == 0 && sticker.getZ_film() != null)
                    ? sticker.getZ_film().getId() : sticker.getLocalId();
            StickerData stickerData = new StickerData(resId, sticker.getTitle(),
                    sticker.getTitle(), sticker.getTitle(), sticker.getSort(),
                    (sticker.getLocalTypeId() == 0) ? sticker.getTypeId() : sticker.getLocalTypeId(),
                    (sticker.getZ_film() != null) ? sticker.getZ_film().getSize() : 0,
                    (sticker.getZ_film() == null) ? "" : sticker.getZ_film().getName(),
                    1.0f, sticker.getThumb(), sticker.getThumb(),
                    (sticker.getZ_film() == null) ? "" : sticker.getZ_film().getUrl(),
                    (sticker.getZ_film() == null) ? "" : sticker.getZ_film().getHash(),
                    sticker.getRequiredPrime(), sticker.getCreateAt(), sticker.getId());
            if (sticker.getZ_film() != null && sticker.getZ_film().getExt() != null) {
                stickerData.setLicenseName(sticker.getZ_film().getExt().getLicenseName());
                stickerData.setLicensePath(sticker.getZ_film().getExt().getLicenseUrl());
            }
            return stickerData;
        }).collect(Collectors.toList());
    }

    /**
     * 转换贴纸类型
     *
     * @param stickerTypes 数据源
     * @return 贴纸类型列表
     */
    public List<StickerType> convertStickerTypes(StickerTypeListBean stickerTypes) {
        if (stickerTypes == null || stickerTypes.getList() == null) {
            return Collections.emptyList();
        }
        // The id rule matches toStickerType: a non-zero local id wins over the server id.
        return stickerTypes.getList().stream().map(type -> new StickerType(
                type.getLocalId() == 0 ? type.getId() : type.getLocalId(),
                type.getLabel(), type.getLabel_tw(), type.getLabel_en(),
                type.getSort(), type.getNewLabelFromDate(), type.getNewLabelToDate()
        )).collect(Collectors.toList());
    }

    /// ---------- Database ----------

    public void updateStickerPathAsync(String localPath, String zFilmHash) {
        // Runs on the shared task executor and returns at once with no completion signal, so a
        // read right after may still see the old path.
        AppExecutors.getInstance().taskExecutor().execute(() -> updateStickerPath(localPath, zFilmHash));
    }

    public void deleteDownloadStickers() {
        stickerDataDao.deleteDownloadSticker();
    }

    public void deleteDownloadStickerTypes() {
        stickerTypeDao.deleteDownloadStickerType();
    }

    public final void deleteAssetsStickers() {
        stickerDataDao.deleteAssetsSticker();
    }

    public void deleteAssetsStickerTypes() {
        stickerTypeDao.deleteAssetsStickerType();
    }

    public void deleteDownloadStickersByType(int typeId) {
        stickerDataDao.deleteDownloadStickerByType(typeId);
    }

    public LiveData<List<StickerData>> getAllStickerData() {
        return stickerDataDao.getAllStickerData();
    }

    public LiveData<List<StickerData>> getStickerDataByType(int typeId) {
        return stickerDataDao.getStickerDataByType(typeId);
    }

    public LiveData<List<StickerFile>> getAllStickerFiles() {
        return stickerFileDao.getAllStickerFile();
    }

    public LiveData<List<StickerType>> getAllStickerTypes() {
        return stickerTypeDao.getAllStickerTypeData();
    }

    /// ---------- Assets ----------

    public List<StickerData> loadAssetsStickers() {
        // A null result from the reader turns into an empty list through convertAssetsStickers.
        AssetsStickerListBean assetsStickers = GsonHelper.readFileOrAsset(AppConfig.getAssetsStickerListPath(), AssetsStickerListBean.class, false);
        List<StickerData> result = convertAssetsStickers(assetsStickers);
        return (result == null || result.isEmpty()) ? Collections.emptyList() : result;
    }

    public List<StickerType> loadAssetsStickerTypes() {
        StickerTypeListBean stickerTypes = GsonHelper.readFileOrAsset(AppConfig.getAssetsStickerTypeListPath(), StickerTypeListBean.class, false);
        List<StickerType> result = convertStickerTypes(stickerTypes);
        return (result == null || result.size() == 0) ? Collections.emptyList() : result;
    }

    /// ---------- Misc. ----------

    public List<StickerData> getStickerDataByResId(long resId) {
        return stickerDataDao.getStickerDataByResId(resId);
    }

    public StickerType getStickerTypeByResId(long resId) {
        return stickerTypeDao.getStickerTypeByResId(resId);
    }

    public void refreshAll() {
        // Stickers are refreshed before types; both steps run synchronously on the calling thread.
        refreshStickerData();
        refreshStickerTypes();
    }

    public void refreshStickerData() {
        List<StickerData> assetsStickerData = loadAssetsStickers();
        // Marking comes first because it queries the rows that the delete on the next line
        // removes.
        assetsStickerData.forEach(this::markFirstLoadedIfNew);
        // The delete runs even when the loaded list is empty, and insertStickerData then skips,
        // leaving no list-file stickers stored.
        deleteAssetsStickers();
        insertStickerData(assetsStickerData);
    }

    public void refreshStickerTypes() {
        // As with stickers, the types are deleted first; if the list file yields none, the table
        // ends up without list-file types.
        deleteAssetsStickerTypes();
        insertAssetsStickerTypes();
    }

    public void insertStickerData(List<StickerData> stickerData) {
        // A null or empty list skips the insert call.
        if (stickerData == null || stickerData.size() == 0) return;
        stickerDataDao.insert(stickerData);
    }

    public final void insertAssetsStickerTypes() {
        insertStickerTypes(loadAssetsStickerTypes());
    }

    public void insertStickerTypes(List<StickerType> stickerTypes) {
        if (stickerTypes == null || stickerTypes.size() == 0) return;
        stickerTypeDao.insert(stickerTypes);
    }
}
