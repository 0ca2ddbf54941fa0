/*
 * Turns effect types and effect data from remote beans and bundled JSON configs into Room
 * entities, and stores, queries and deletes them through three DAOs taken from one shared
 * database. Bundled effects are stored with negated ids, which keeps them apart from downloaded
 * ones. Effect types read from the config are cached in the types list on first use and reused
 * afterwards. Refresh methods delete the bundled rows before inserting the freshly loaded ones,
 * and several updates are handed to database.runOnTransition.
 */
package effect;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.api.entity.EditorResourceTypeListBean;
import com.dorratec.cama.data.api.entity.effect.AssetsEffectListBean;
import com.dorratec.cama.data.api.entity.effect.EffectTypeListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.effect.EffectDataDao;
import com.dorratec.cama.data.database.dao.effect.EffectFileDao;
import com.dorratec.cama.data.database.dao.effect.EffectTypeDao;
import com.dorratec.cama.data.database.model.effect.EffectData;
import com.dorratec.cama.data.database.model.effect.EffectFile;
import com.dorratec.cama.data.database.model.effect.EffectType;
import com.dorratec.common.util.gson.GsonHelper;

import app.livedata.LiveDataUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class EffectRepository {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a reference to an
     * instance that is not fully built.
     */
    public static volatile EffectRepository instance;

    /**
     * Cache filled lazily by loadEffectTypes. It is reloaded only while it is null or empty, so a
     * config that yields no types is read again on every call.
     */
    public List<EffectType> types;
    public final AppDatabaseComm database;
    public final EffectTypeDao typeDao;
    public final EffectDataDao dataDao;
    public final EffectFileDao fileDao;

    public EffectRepository() {
        types = new ArrayList<>();

        database = DatabaseCommHelper.getInstance().getDataBase();
        typeDao = database.effectTypeDao();
        dataDao = database.effectDataDao();
        fileDao = database.effectFileDao();
    }

    /**
     * The first null check skips the lock once an instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static EffectRepository getInstance() {
        if (instance == null) {
            synchronized (EffectRepository.class) {
                if (instance == null) {
                    instance = new EffectRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty input returns before any DAO call, so no empty insert reaches the database.
     */
    public void insertEffectData(List<EffectData> effectDataList) {
        if (effectDataList == null || effectDataList.isEmpty())
            return;
        dataDao.insert(effectDataList);
    }

    public void markEffectDataNotNew(long resId) {
        dataDao.setEffectDataNotNew(resId);
    }

    /**
     * Builds one EffectData per comma-separated category of each resource. For example, a resource
     * with category "3,7" yields two rows with the same id, one with category 3 and one with
     * category 7. A non-numeric category or size makes Long.parseLong throw NumberFormatException,
     * and that exception is not caught here.
     */
    public List<EffectData> toEditorEffectDataList(EditorResourceListBean dataBean) {
        if (dataBean == null || dataBean.getList() == null)
            return Collections.emptyList();

        ArrayList<EffectData> dataList = new ArrayList<>();
        for (EditorResourceListBean.EditorResourceBean info : dataBean.getList()) {

            // -1 means no matching type was found, in which case the main sort below falls back to
            // the resource's own sort.
            int typeSort = -1;
            String typeThumb = "";

            // A negative local id marks a bundled resource: its type's sort and thumb are used
            // instead of the resource's own. Any failure during the lookup is swallowed, which
            // leaves the defaults in place.
            if (info.getLocalId() < 0) {
                try {
                    EffectType type = findEffectTypeByResId(info.getLocalId());
                    if (type != null) {
                        typeSort = type.getSort();
                        typeThumb = type.getThumb();
                    }
                } catch (Exception ignored) {
                }
            } else if ("0".equals(info.getCategoryId())) {
                // Resources with a non-negative local id and category "0" are dropped. A negative
                // local id with category "0" still produces a row with category 0.
                continue;
            }

            String[] categories = info.getCategoryId().split(",");
            for (String category : categories) {
                EffectData data = new EffectData(info.getId(),
                        info.getTitle().getZhCn(),
                        info.getTitle().getZhTw(),
                        info.getTitle().getEn(),
                        info.getSort(),
                        Long.parseLong(category),
                        Long.parseLong(info.getSize()),
                        info.getFile().getFile(),
                        TextUtils.isEmpty(typeThumb) ? info.getThumb() : typeThumb,
                        info.getMd5(),
                        (typeSort == -1 ? info.getSort() : typeSort),
                        info.getPrime(),
                        info.getCreateAt());
                // The license is optional, and without it both license fields keep whatever
                // EffectData sets by default.
                if (info.getLicense() != null) {
                    data.setLicenseName(info.getLicense().getName());
                    data.setLicensePath(info.getLicense().getFile());
                }
                dataList.add(data);
            }
        }
        return dataList;
    }

    private EffectData toEffectData(AssetsEffectListBean.AssetsEffectBean data) {
        // Negating the id gives bundled effects a negative key; for example, id 5 becomes resId -5
        // and hash "-5". The same string is used to find a row already stored under that hash.
        String num = String.valueOf(-data.getId());
        EffectData old = dataDao.getEffectDataByHash(num);

        // A non-empty thumb already stored for this hash wins over the config's thumb, so a stored
        // thumb path survives a reload. Size is 0, prime is 0 and the creation time is empty.
        EffectData effectData = new EffectData(-data.getId(),
                data.getName(),
                data.getName_tw(),
                data.getName_en(),
                data.getSort(),
                data.getTypeId(),
                0L,
                data.getUrl(),
                (old != null && !TextUtils.isEmpty(old.getThumb())) ?
                        old.getThumb() : data.getThumb(),
                num,
                data.getMain_sort(),
                0,
                "");

        effectData.setLicensePath(data.getLicPath());
        effectData.setLicenseName(data.getLicPath());
        return effectData;
    }

    /**
     * A null bean or list gives an empty list; otherwise each bundled entry is converted through
     * toEffectData, which performs one DAO lookup per entry.
     */
    public final List<EffectData> toAssetsEffectDataList(AssetsEffectListBean dataBean) {
        if (dataBean == null || dataBean.getList() == null)
            return Collections.emptyList();

        return dataBean.getList().stream().map(this::toEffectData).collect(Collectors.toList());
    }

    public List<EffectType> toEditorEffectTypeList(EditorResourceTypeListBean dataBean) {
        if (dataBean == null || dataBean.getList() == null)
            return Collections.emptyList();

        return dataBean.getList().stream()
                .map(EffectRepository::editorEffectTypeFromBean)
                .collect(Collectors.toList());
    }

    public List<EffectType> toEffectTypeList(EffectTypeListBean dataBean) {
        if (dataBean == null || dataBean.getList() == null)
            return Collections.emptyList();
        return dataBean.getList().stream()
                .map(EffectRepository::effectTypeFromBean)
                .collect(Collectors.toList());
    }

    /**
     * Editor types carry newFrom and newTo, which the config-based effectTypeFromBean does not
     * pass.
     */
    public static EffectType editorEffectTypeFromBean(EditorResourceTypeListBean.EditorResourceTypeBean typeBean) {
        return new EffectType(typeBean.getId(),
                typeBean.getTitle().getZhCn(),
                typeBean.getTitle().getZhTw(),
                typeBean.getTitle().getEn(),
                typeBean.getSort(), typeBean.getThumb(), typeBean.getNewFrom(), typeBean.getNewTo());
    }

    public static EffectType effectTypeFromBean(EffectTypeListBean.EffectTypeBean typeBean) {
        return new EffectType(typeBean.getId(),
                typeBean.getLabel(),
                typeBean.getLabel_tw(),
                typeBean.getLabel_en(),
                typeBean.getSort(),
                typeBean.getThumb());
    }

    public static EffectType toEditorEffectType(EditorResourceTypeListBean.EditorResourceTypeBean bean) {
        return editorEffectTypeFromBean(bean);
    }

    public static EffectType toEffectType(EffectTypeListBean.EffectTypeBean bean) {
        return effectTypeFromBean(bean);
    }

    /**
     * The path update is passed to database.runOnTransition rather than run directly, and the same
     * holds for the thumb path update and the file delete below.
     */
    public void updateEffectPathOnTransition(final String path, final String hash) {
        database.runOnTransition(() -> updateEffectPath(path, hash));
    }

    public void updateEffectThumbPathOnTransition(final String thumbPath, final String hash) {
        database.runOnTransition(() -> updateEffectThumbPath(thumbPath, hash));
    }

    /**
     * The delete helpers below each forward to one DAO call, either for bundled rows or for
     * downloaded rows.
     */
    public void deleteAssetsEffects() {
        dataDao.deleteAssetsEffect();
    }

    public final void deleteAssetsEffectTypes() {
        typeDao.deleteAssetsEffectType();
    }

    public void deleteDownloadEffects() {
        dataDao.deleteDownloadEffect();
    }

    public void deleteDownloadEffectTypes() {
        typeDao.deleteDownloadEffectType();
    }

    public void deleteFileOnTransition(String path) {
        database.runOnTransition(() -> deleteFileByPath(path));
    }

    /**
     * These LiveData objects come straight from the DAOs, so observers receive updates whenever
     * the underlying tables change.
     */
    public LiveData<List<EffectData>> getAllEffectData() {
        return dataDao.getAllEffectData();
    }

    public LiveData<List<EffectFile>> getAllEffectFiles() {
        return fileDao.getAllEffectFile();
    }

    public LiveData<List<EffectType>> getAllEffectTypes() {
        return typeDao.getAllEffectTypeData();
    }

    /**
     * Reads the bundled effect config from a file or an asset. A missing or unparsable config
     * gives a null bean, which toAssetsEffectDataList turns into an empty list.
     */
    public List<EffectData> loadAssetsEffects() {
        List<EffectData> data = toAssetsEffectDataList(GsonHelper.readFileOrAsset(AppConfig.getAssetsEffectConfig(), AssetsEffectListBean.class, false));
        if (data != null && !data.isEmpty())
            return data;
        return Collections.emptyList();
    }

    /**
     * Once types holds a non-empty list, the config is not read again, so later edits to the
     * config file do not show until the cache is emptied.
     */
    public final List<EffectType> loadEffectTypes() {
        if (types == null || types.isEmpty()) {
            types = toEffectTypeList(GsonHelper.readFileOrAsset(AppConfig.getEffectTypeConfig(), EffectTypeListBean.class, false));
            if (types == null || types.isEmpty())
                return Collections.emptyList();
        }
        return types;
    }

    public List<EffectData> findEffectDataByResId(long resId) {
        return dataDao.getEffectDataByResId(resId);
    }

    /**
     * A linear scan of the cached types. It returns null when no type has this resId and also when
     * the config yields no types.
     */
    public final EffectType findEffectTypeByResId(int typeId) {
        List<EffectType> types = loadEffectTypes();
        if (types != null) {
            for (EffectType type : types) {
                if (type.getResId() == typeId)
                    return type;
            }
        }
        return null;
    }

    /**
     * Effects are reloaded before types; the two steps are separate and do not share a transition.
     */
    public void refreshEffects() {
        reloadAssetsEffects();
        reloadEffectTypes();
    }

    /**
     * The config is read before the delete, but the delete runs even if the read returned nothing,
     * and insertEffectData then skips the empty list, leaving no bundled effects stored.
     */
    public final void reloadAssetsEffects() {
        List<EffectData> dataList = loadAssetsEffects();
        deleteAssetsEffects();
        insertEffectData(dataList);
    }

    /**
     * The cached types from loadEffectTypes are inserted, so this restores the bundled types that
     * were deleted but does not re-read the config if it is already cached.
     */
    public final void reloadEffectTypes() {
        deleteAssetsEffectTypes();
        insertCachedEffectTypes();
    }

    public final void insertCachedEffectTypes() {
        insertEffectTypes(loadEffectTypes());
    }

    public void insertEffectTypes(List<EffectType> typeList) {
        if (typeList == null || typeList.isEmpty())
            return;
        typeDao.insert(typeList);
    }

    /**
     * Performs the same type reload as reloadEffectTypes and then posts true. Bundled effect data
     * is not reloaded here.
     */
    private void refreshAndNotify(MutableLiveData<Boolean> success) {
        deleteAssetsEffectTypes();
        insertCachedEffectTypes();
        LiveDataUpdater.postValueOnMain(success, true);
    }

    /**
     * The LiveData is returned before the work runs. It receives true only after refreshAndNotify
     * finishes, and no code path posts false.
     */
    public LiveData<Boolean> refreshEffectsAsync() {
        MutableLiveData<Boolean> success = new MutableLiveData<>();
        database.runOnTransition(() -> refreshAndNotify(success));
        return success;
    }

    private void updateEffectPath(String path, String hash) {
        dataDao.updateEffectPath(path, hash);
    }

    private void updateEffectThumbPath(String thumbPath, String hash) {
        dataDao.updateEffectThumbPath(thumbPath, hash);
    }

    private void deleteFileByPath(String path) {
        fileDao.deleteByPath(path);
    }
}
