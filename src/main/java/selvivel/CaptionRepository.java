/*
 * Stores fonts, caption styles and SelviVel caption templates in the app database through six
 * DAOs, and exposes them as lists and LiveData. Bundled configs are read with
 * GsonHelper.readFileOrAsset, turned from list beans into entity rows by the static mappers, and
 * written by the insert methods, which skip empty input. The replace methods delete before they
 * insert. Path updates run on the disk IO executor, while queries, inserts and deletes run on the
 * calling thread. One shared instance is created lazily through the nested Holder, though the
 * public constructor also allows other instances.
 */
package selvivel;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.api.entity.font.AssetsSelviVelListBean;
import com.dorratec.cama.data.api.entity.font.CaptionStyleListBean;
import com.dorratec.cama.data.api.entity.font.FontListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.font.CaptionStyleDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleFileDao;
import com.dorratec.cama.data.database.dao.font.SelviVelDao;
import com.dorratec.cama.data.database.dao.font.SelviVelFileDao;
import com.dorratec.cama.data.database.dao.font.FontDao;
import com.dorratec.cama.data.database.dao.font.FontFileDao;
import com.dorratec.cama.data.database.model.font.CaptionStyleData;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;
import com.dorratec.cama.data.database.model.font.SelviVelData;
import com.dorratec.cama.data.database.model.font.SelviVelFile;
import com.dorratec.cama.data.database.model.font.FontData;
import com.dorratec.cama.data.database.model.font.FontFile;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CaptionRepository {
    public final AppDatabaseComm database;
    public CaptionStyleDao captionStyleDao;
    public CaptionStyleFileDao captionStyleFileDao;
    public SelviVelDao selviVelDao;
    public final SelviVelFileDao selviVelFileDao;
    public FontDao fontDao;
    public FontFileDao fontFileDao;

    {
        // Runs in the instance initializer, before the constructor body, so each instance, the
        // shared one included, has all its DAOs as soon as it exists. DatabaseCommHelper must
        // therefore be ready when the first instance is made.
        database = DatabaseCommHelper.getInstance().getDataBase();
        fontDao = database.fontDao();
        fontFileDao = database.fontFileDao();
        captionStyleDao = database.captionStyleDao();
        captionStyleFileDao = database.captionStyleFileDao();
        selviVelDao = database.selviVelDao();
        selviVelFileDao = database.selviVelFileDao();
    }

    /**
     * The JVM initializes Holder, and with it INSTANCE, on the first call. Class initialization
     * runs once, so concurrent first calls all get the same instance.
     */
    public static CaptionRepository getInstance() {
        return Holder.getInstance();
    }

    public CaptionRepository() {
    }

    public static class Holder {

        public static CaptionRepository getInstance() {
            return Holder.INSTANCE;
        }

        public static final CaptionRepository INSTANCE = new CaptionRepository();
    }




    /**
     * Returns without touching the DAO when TemplateUtils.isEmpty reports the list empty; every
     * insert method below follows the same rule.
     */
    public void insertFonts(List<FontData> data) {
        if (TemplateUtils.isEmpty(data))
            return;
        fontDao.insert(data);
    }

    /**
     * Fonts and templates go through the DAO's insert, while the other types use
     * defaultInsertSingle with a null second argument.
     */
    public void insertFontFiles(List<FontFile> data) {
        if (TemplateUtils.isEmpty(data))
            return;
        fontFileDao.defaultInsertSingle(data, null);
    }

    public void insertCaptionStyles(List<CaptionStyleData> data) {
        if (TemplateUtils.isEmpty(data))
            return;
        captionStyleDao.defaultInsertSingle(data, null);
    }

    public void insertCaptionStyleFiles(List<CaptionStyleFile> data) {
        if (TemplateUtils.isEmpty(data))
            return;
        captionStyleFileDao.defaultInsertSingle(data, null);
    }

    public void insertCaptionTemplates(List<SelviVelData> data) {
        if (TemplateUtils.isEmpty(data))
            return;
        selviVelDao.insert(data);
    }


    /**
     * Reads the bundled font config and inserts its rows. When the config yields no entries,
     * nothing is written.
     */
    public void insertAssetFonts() {
        insertFonts(fetchAssetFonts());
    }

    public void insertAssetStyles() {
        insertCaptionStyles(fetchAssetCaptionStyles());
    }

    public void insertAssetTemplates() {
        insertCaptionTemplates(fetchAssetCaptionTemplates());
    }

    /**
     * The delete runs first, so it acts only on rows present before this call. If the config
     * yields no entries, the insert is skipped and the asset fonts stay deleted, because nothing
     * here ties the two steps into one transaction.
     */
    public final void replaceAssetFonts() {
        deleteAssetFonts();
        insertAssetFonts();
    }

    /**
     * Same delete-then-insert order as replaceAssetFonts, with the same outcome when the config is
     * empty; replaceAssetStyles below works the same way.
     */
    public final void replaceAssetTemplates() {
        deleteAssetCaptionTemplates();
        insertAssetTemplates();
    }

    public final void replaceAssetStyles() {
        deleteAssetCaptionStyles();
        insertAssetStyles();
    }


    /**
     * Queues the update on the disk IO executor and returns at once, with no completion signal to
     * the caller; the other two Async methods work the same way.
     */
    public void updateFontPathAsync(String path, String hash) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            updateFontPath(path, hash);
        });
    }


    public void updateSelviVelPathAsync(String path, String hash) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            updateSelviVelPath(path, hash);
        });
    }

    public void updateCaptionStylePathAsync(String path, String hash) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            updateCaptionStylePath(path, hash);
        });
    }

    /**
     * Queries on the calling thread, unlike the Async methods.
     */
    public List<FontData> getFontsByResId(long resId) {
        return fontDao.getFontDataByResId(resId);
    }

    /**
     * Uses a different DAO query from deleteAssetFonts, which is the one the replace methods call.
     */
    public void deleteDownloadFonts() {
        fontDao.deleteDownloadFont();
    }


    public void deleteDownloadCaptionStyles() {
        captionStyleDao.deleteDownloadCaptionStyle();
    }

    public void deleteDownloadCaptionTemplates() {
        selviVelDao.deleteDownloadSelviVel();
    }

    public void deleteAssetFonts() {
        fontDao.deleteAssetsFont();
    }

    public void markSelviVelNotNew(long id) {
        selviVelDao.setSelviVelNotNew(id);
    }

    public void deleteAssetCaptionTemplates() {
        selviVelDao.deleteAssetsSelviVel();
    }

    /**
     * Replaces the three kinds one after another. If a later step throws, the kinds before it have
     * already been replaced.
     */
    public void replaceAllAssets() {
        replaceAssetFonts();
        replaceAssetStyles();
        replaceAssetTemplates();
    }

    public void deleteAssetCaptionStyles() {
        captionStyleDao.deleteAssetsCaptionStyle();
    }



    /**
     * Private targets of the Async methods, so they run on the executor thread.
     */
    private void updateFontPath(String path, String hash) {
        fontDao.updateFontPath(path, hash);
    }

    private void updateSelviVelPath(String path, String hash) {
        selviVelDao.updateSelviVelPath(path, hash);
    }

    private void updateCaptionStylePath(String path, String hash) {
        captionStyleDao.updateCaptionPath(path, hash);
    }



    public List<CaptionStyleData> getCaptionStylesByResId(long resId) {
        return captionStyleDao.getCaptionStyleDataByResId(resId);
    }

    public List<SelviVelData> getCaptionTemplatesByResId(long resId) {
        return selviVelDao.getSelviVelDataByResId(resId);
    }

    /**
     * The result of readFileOrAsset is cast to the bean type. parseCaptionStyles turns a null bean
     * or list into an empty list, and the check below maps any empty result to
     * Collections.emptyList, which is immutable, so callers must not add to what this returns.
     */
    public List<CaptionStyleData> fetchAssetCaptionStyles() {
        List<CaptionStyleData> list =
                parseCaptionStyles(
                        (CaptionStyleListBean)
                                GsonHelper.readFileOrAsset(
                                        AppConfig.getCaptionStyleConfigPath(), CaptionStyleListBean.class, false));
        if (TemplateUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * Same flow as fetchAssetCaptionStyles, applied to the template config; fetchAssetFonts does
     * the same for fonts.
     */
    public List<SelviVelData> fetchAssetCaptionTemplates() {
        List<SelviVelData> list =
                parseAssetsCaptionTemplates(
                        (AssetsSelviVelListBean)
                                GsonHelper.readFileOrAsset(
                                        AppConfig.getSelviVelConfigPath(), AssetsSelviVelListBean.class, false));
        if (TemplateUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list;
    }

    public List<FontData> fetchAssetFonts() {
        List<FontData> list =
                parseFonts(
                        (FontListBean)
                                GsonHelper.readFileOrAsset(
                                        AppConfig.getFontConfigPath(), FontListBean.class, false));
        if (TemplateUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * Maps each bean in list order; a null bean or a null list gives an immutable empty list.
     */
    public List<FontData> parseFonts(FontListBean data) {
        if (data == null || data.getList() == null) {
            return Collections.emptyList();
        }
        return data.getList().stream().map(CaptionRepository::fontToData).collect(Collectors.toList());
    }

    public List<SelviVelData> parseAssetsCaptionTemplates(AssetsSelviVelListBean data) {
        if (data == null || data.getList() == null) {
            return Collections.emptyList();
        }
        return data.getList().stream().map(CaptionRepository::assetsSelviVelToData).collect(Collectors.toList());
    }

    /**
     * Uses selviVelToData rather than the asset mapper, so ids keep their sign here.
     */
    public List<SelviVelData> parseCaptionTemplates(EditorResourceListBean data) {
        if (data == null || data.getList() == null) {
            return Collections.emptyList();
        }
        return data.getList().stream().map(CaptionRepository::selviVelToData).collect(Collectors.toList());
    }

    public List<CaptionStyleData> parseCaptionStyles(CaptionStyleListBean data) {
        if (data == null || data.getList() == null) {
            return Collections.emptyList();
        }
        return data.getList().stream().map(CaptionRepository::captionStyleToData).collect(Collectors.toList());
    }

    /**
     * Reads the id, size, url and hash from getZFilm() with no null check, so every bean needs
     * that object. name, name_tw and name_en fill the three name fields.
     */
    private static FontData fontToData(FontListBean.FontBean data) {
        FontData item =
                new FontData(
                        data.getId(),
                        data.getZFilm().getId(),
                        data.getName(),
                        data.getName_tw(),
                        data.getName_en(),
                        data.getSort(),
                        data.getZFilm().getSize(),
                        data.getZFilm().getUrl(),
                        data.getZFilm().getHash(),
                        data.getThumb(),
                        data.getRequiredPrime());
        return item;
    }

    /**
     * When z_film is null, the file fields fall back to id 1, size 0 and an empty url and hash,
     * and no license is set. The single name fills all three name slots.
     */
    private static CaptionStyleData captionStyleToData(CaptionStyleListBean.CaptionStyleBean data) {
        CaptionStyleData item =
                new CaptionStyleData(
                        data.getId(),
                        data.getZ_film() == null ? 1L : data.getZ_film().getId(),
                        data.getName(),
                        data.getName(),
                        data.getName(),
                        data.getSort(),
                        data.getZ_film() == null ? 0L : data.getZ_film().getSize(),
                        data.getZ_film() == null ? "" : data.getZ_film().getUrl(),
                        data.getZ_film() == null ? "" : data.getZ_film().getHash(),
                        data.getThumb(),
                        data.getRequiredPrime());
        CaptionStyleListBean.CaptionStyleBean.Ext ext =
                data.getZ_film() == null ? null : data.getZ_film().getExt();
        if (ext != null) {
            item.setLicenseName(ext.getLicenseName());
            item.setLicensePath(ext.getLicenseUrl());
        }
        return item;
    }

    /**
     * Names come from the title's zhCn, zhTw and en fields and the path from getFile().getFile(),
     * so title and file must be non-null. The size string goes through Long.parseLong, which
     * throws NumberFormatException if it is not numeric. License fields are set only when a
     * license is present.
     */
    private static SelviVelData selviVelToData(EditorResourceListBean.EditorResourceBean data) {
        SelviVelData item =
                new SelviVelData(
                        data.getId(),
                        data.getTitle().getZhCn(),
                        data.getTitle().getZhTw(),
                        data.getTitle().getEn(),
                        data.getSort(),
                        data.getFile().getFile(),
                        data.getMd5(),
                        data.getThumb(),
                        data.getPrime(),
                        Long.parseLong(data.getSize()),
                        data.getCreateAt());
        if (data.getLicense() != null) {
            item.setLicenseName(data.getLicense().getName());
            item.setLicensePath(data.getLicense().getFile());
        }
        return item;
    }

    // Asset templates are stored under their negated id
    private static SelviVelData assetsSelviVelToData(AssetsSelviVelListBean.AssetsTemplateBean data) {
        // Example: id 7 gives row id -7, and the string "-7" fills the slot that selviVelToData
        // fills from the md5. Prime is 0 and the created-at field is empty.
        SelviVelData item =
                new SelviVelData(
                        -data.getId(),
                        data.getName(),
                        data.getName_tw(),
                        data.getName_en(),
                        data.getSort(),
                        data.getUrl(),
                        String.valueOf(-data.getId()),
                        data.getThumb(),
                        0,
                        data.getSize(),
                        "");
        // getLicPath fills both the license path and the license name.
        item.setLicensePath(data.getLicPath());
        item.setLicenseName(data.getLicPath());
        return item;
    }


    /**
     * Each LiveData getter returns the DAO's LiveData unchanged, with no mapping or filtering
     * here.
     */
    public LiveData<List<FontData>> getFontLiveData() {
        return fontDao.getDistinctFontDataLiveData();
    }

    public LiveData<List<FontFile>> getFontFileLiveData() {
        return fontFileDao.getDistinctFontFileLiveData();
    }

    public LiveData<List<CaptionStyleData>> getCaptionStyleLiveData() {
        return captionStyleDao.getDistinctCaptionStyleDataLiveData();
    }

    public LiveData<List<CaptionStyleFile>> getCaptionStyleFileLiveData() {
        return captionStyleFileDao.getDistinctCaptionStyleLiveData();
    }

    public LiveData<List<SelviVelData>> getSelviVelLiveData() {
        return selviVelDao.getDistinctSelviVelDataLiveData();
    }

    public LiveData<List<SelviVelFile>> getSelviVelFileLiveData() {
        return selviVelFileDao.getDistinctSelviVelLiveData();
    }


}
