/*
 * Reads and writes transition records through the two DAOs of the shared database, and converts
 * bundled asset JSON and network list beans into TransitionData rows. refreshTransitions loads the
 * asset list and inserts it, while resetTransitions first deletes asset rows so the reload
 * replaces them. Queries hand back the DAOs' LiveData or lists directly, and path updates can be
 * pushed to a background executor. A single instance is reached through getInstance, backed by a
 * holder class.
 */
package transition;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.transition.AssetsTransitionListBean;
import com.dorratec.cama.data.api.entity.transition.TransitionListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.transition.TransitionDataDao;
import com.dorratec.cama.data.database.dao.transition.TransitionFileDao;
import com.dorratec.cama.data.database.model.transition.TransitionData;
import com.dorratec.cama.data.database.model.transition.TransitionFile;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.gson.GsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransitionRepository {
    public final AppDatabaseComm database;
    public TransitionDataDao dataDao;
    public TransitionFileDao fileDao;

    /**
     * Takes both DAOs once from the shared database; the fields are only assigned here.
     */
    public TransitionRepository() {
        database = DatabaseCommHelper.getInstance().getDataBase();
        dataDao = database.transitionDataDao();
        fileDao = database.transitionFileDao();
    }

    public LiveData<List<TransitionData>> getAllTransitions() {
        return dataDao.getAllTransitionData();
    }

    public LiveData<List<TransitionFile>> getAllTransitionFiles() {
        return fileDao.getAllTransitionFile();
    }

    /**
     * A null result from GsonHelper or a null list inside it gives an empty list, never null.
     */
    public List<TransitionData> loadAssetsTransitions() {
        AssetsTransitionListBean assetsTransitionListBean = (AssetsTransitionListBean) GsonHelper.readFileOrAsset(AppConfig.getTransitionAssetsPath(), AssetsTransitionListBean.class, false);
        if (assetsTransitionListBean == null || assetsTransitionListBean.getList() == null) {
            return Collections.emptyList();
        }
        return convertAssets(assetsTransitionListBean);
    }

    public List<TransitionData> getTransitionsByResId(long resId) {
        return dataDao.getTransitionDataByResId(resId);
    }

    /**
     * Deletes asset rows first, then reinserts them from the asset file, so asset rows end up
     * matching the current file.
     */
    public void resetTransitions() {
        deleteAssetsTransitions();
        refreshTransitions();
    }

    public void refreshTransitions() {
        List<TransitionData> transitionDataList = loadAssetsTransitions();
        saveTransitions(transitionDataList);
    }

    /**
     * Null or empty lists are skipped so the DAO is never called with nothing to insert.
     */
    public void saveTransitions(List<TransitionData> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        dataDao.insert(list);
    }

    public final void deleteAssetsTransitions() {
        dataDao.deleteAssetsTransition();
    }

    public void deleteDownloadTransitions() {
        dataDao.deleteDownloadTransition();
    }

    /**
     * Returns -1 when there is no DAO or no path, otherwise whatever the DAO's delete reports.
     */
    public int deleteFileByPath(String path) {
        return (fileDao != null && path != null) ? fileDao.deleteByPath(path) : -1;
    }

    /**
     * Asset entries use their id for both id arguments, size 0, required-prime 0 and their
     * separate small thumb; the slot the network conversion fills with the file hash gets the
     * negated id as text, so id 12 gives "-12".
     */
    public final List<TransitionData> convertAssets(AssetsTransitionListBean resourceList) {
        if (resourceList == null || resourceList.getList() == null) return Collections.emptyList();

        List<AssetsTransitionListBean.AssetsTransitionBean> list = resourceList.getList();
        ArrayList<TransitionData> result = new ArrayList<>();
        for (AssetsTransitionListBean.AssetsTransitionBean bean : list) {
            TransitionData data = new TransitionData(
                    bean.getId(),
                    bean.getId(),
                    bean.getTitle(),
                    bean.getTitle_tw(),
                    bean.getTitle_en(),
                    bean.getSort(),
                    0,
                    bean.getUrl(),
                    String.valueOf(-bean.getId()),
                    bean.getThumb(),
                    bean.getThumb_small(),
                    0
            );
            data.setLicensePath(bean.getLicPath());
            if (data.getTransitionType() == 2) {
                data.setPath(data.getPath());
            }
            result.add(data);
        }
        return result;
    }

    /**
     * Entries without a film are skipped; the film supplies the second id, size, url and hash, the
     * entry's thumb fills both thumb slots, and license data is copied only when the film has ext
     * data.
     */
    public List<TransitionData> convertTransitionList(TransitionListBean resourceList) {
        if (resourceList == null || resourceList.getList() == null) return Collections.emptyList();

        List<TransitionListBean.TransitionBean> list = resourceList.getList();
        ArrayList<TransitionData> result = new ArrayList<>();
        for (TransitionListBean.TransitionBean bean : list) {
            if (bean.getZ_film() == null) {
                continue;
            }
            TransitionData data = new TransitionData(
                    bean.getId(),
                    bean.getZ_film().getId(),
                    bean.getTitle(),
                    bean.getTitle_tw(),
                    bean.getTitle_en(),
                    bean.getSort(),
                    bean.getZ_film().getSize(),
                    bean.getZ_film().getUrl(),
                    bean.getZ_film().getHash(),
                    bean.getThumb(),
                    bean.getThumb(),
                    bean.getRequiredPrime()
            );
            TransitionListBean.TransitionBean.Ext ext = bean.getZ_film().getExt();
            if (ext != null) {
                data.setLicenseName(ext.getLicenseName());
                data.setLicensePath(ext.getLicenseUrl());
            }
            result.add(data);
        }
        return result;
    }

    private void updatePath(String path, String hash) {
        dataDao.updateTransitionPath(path, hash);
    }

    public static TransitionRepository getInstance() {
        return TransitionRepository.SingletonHolder.getInstance();
    }

    /**
     * The instance is built during this holder's class initialization, which the JVM runs once,
     * the first time the holder is used.
     */
    public static class SingletonHolder {
        public static final TransitionRepository instance = new TransitionRepository();

        public static TransitionRepository getInstance() {
            return instance;
        }
    }

    /**
     * Runs the DAO path update on the network executor instead of the caller's thread.
     */
    public void updatePathAsync(String path, String hash) {
        AppExecutors.getInstance().networkIO().execute(() -> updatePath(path, hash));
    }
}
