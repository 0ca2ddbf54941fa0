/*
 * Keeps a local database of animation resource records and a companion file table, filling the
 * records either from a bundled JSON asset list or from an editor resource list bean. One shared
 * instance, reached through getInstance, takes the database and both DAOs from DatabaseCommHelper
 * when it is constructed, and every other method delegates to them. Asset data flows through
 * loadAssetsList, then convertAssetsList, then insertAnimationData. refreshAssetsAnimations runs
 * the asset delete before that import. Path updates and file deletions are passed to the
 * database's runOnTransition instead of being run directly on the caller.
 */
package app.dorrivel;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.api.entity.ixsatia.AssetsIxsaTiaListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaDataDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaFileDao;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;
import com.dorratec.common.util.gson.GsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IxsaTiaRepository {

    public final AppDatabaseComm database;
    public final IxsaTiaDataDao animationDataDao;
    public final IxsaTiaFileDao animationFileDao;

    public IxsaTiaRepository() {
        database = DatabaseCommHelper.getInstance().getDataBase();
        animationDataDao = database.ixsaTiaDataDao();
        animationFileDao = database.ixsaTiaFileDao();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which the JVM does once and
     * under its own lock. The first getInstance call therefore constructs the repository, and
     * later calls return that same object.
     */
    public static class SingletonHolder {
        public static final IxsaTiaRepository INSTANCE = new IxsaTiaRepository();

        public static IxsaTiaRepository getInstance() {
            return INSTANCE;
        }
    }

    public static IxsaTiaRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    public void deleteDownloadedAnimations() {
        animationDataDao.deleteDownloadIxsaTia();
    }

    public final void deleteAssetsAnimations() {
        animationDataDao.deleteAssetsIxsaTia();
    }

    private void updateAnimationPath(String resId, String filePath) {
        animationDataDao.updateIxsaTiaPath(resId, filePath);
    }

    public LiveData<List<IxsaTiaData>> getAllAnimationData() {
        return animationDataDao.getAllIxsaTiaData();
    }

    public LiveData<List<IxsaTiaFile>> getAllAnimationFiles() {
        return animationFileDao.getAllIxsaTiaFile();
    }

    public List<IxsaTiaData> getAnimationDataByResId(long resId) {
        return animationDataDao.getIxsaTiaDataByResId(resId);
    }

    public void importAssetsAnimations() {
        List<IxsaTiaData> animationData = loadAssetsList();
        insertAnimationData(animationData);
    }

    public List<IxsaTiaData> loadAssetsList() {
        // The third argument to readFileOrAsset is passed as false. A null bean, or a bean without
        // a list, makes this method return the immutable Collections.emptyList rather than null.
        AssetsIxsaTiaListBean ixsaTiaListBean = (AssetsIxsaTiaListBean) GsonHelper.readFileOrAsset(AppConfig.getIxsaTiaAssetsPath(),
                AssetsIxsaTiaListBean.class, false);
        if (ixsaTiaListBean != null && ixsaTiaListBean.getList() != null) {
            return convertAssetsList(ixsaTiaListBean);
        } else {
            return Collections.emptyList();
        }
    }

    public void insertAnimationData(List<IxsaTiaData> animationData) {
        // A null or empty list is skipped, so the DAO insert is only called with at least one
        // record.
        if (animationData != null && animationData.size() != 0) {
            animationDataDao.insert(animationData);
        }
    }

    /**
     * Builds one IxsaTiaData per editor bean, in source order, into a new mutable list. A null
     * bean or null list gives the immutable Collections.emptyList, so callers must not add to that
     * result.
     */
    public List<IxsaTiaData> convertEditorList(EditorResourceListBean ixsaTiaListBean) {
        if (ixsaTiaListBean != null && ixsaTiaListBean.getList() != null) {
            List<EditorResourceListBean.EditorResourceBean> sourceList = ixsaTiaListBean.getList();
            ArrayList<IxsaTiaData> targetList = new ArrayList<>();
            for (EditorResourceListBean.EditorResourceBean source : sourceList) {
                IxsaTiaData target = new IxsaTiaData(source.getId(),
                        source.getTitle().getZhCn(),
                        source.getTitle().getZhTw(),
                        source.getTitle().getEn(),
                        source.getSort());
                target.setSubType(source.getSubType());
                // The size arrives as a string. Long.parseLong throws NumberFormatException for a
                // null or non-numeric value, and that ends the whole conversion.
                target.setSize(Long.parseLong(source.getSize()));
                target.setFilePath(source.getFile().getFile());
                target.setThumb(source.getThumb());
                target.setHash(source.getMd5());
                target.setLicensePath(source.getLicense().getFile());
                target.setRequiredPrime(source.getPrime());
                String licenseName = source.getLicense().getName();
                // Strips the last extension from the license name: "terms.txt" becomes "terms" and
                // "a.b.pdf" becomes "a.b". ".txt" keeps its dot because lastIndexOf returns 0,
                // which is not greater than 0.
                if (licenseName != null && licenseName.lastIndexOf(".") > 0) {
                    licenseName = licenseName.substring(0, licenseName.lastIndexOf("."));
                }
                target.setLicenseName(licenseName);
                targetList.add(target);
            }
            return targetList;
        }
        return Collections.emptyList();
    }

    /**
     * Maps asset beans to records as convertEditorList does, but from the flat asset fields. Size,
     * hash and required-prime are not set here, and the license name is copied as given, without
     * stripping its extension.
     */
    public final List<IxsaTiaData> convertAssetsList(AssetsIxsaTiaListBean assetsIxsaTiaListBean) {

        if (assetsIxsaTiaListBean != null && assetsIxsaTiaListBean.getList() != null) {
            List<AssetsIxsaTiaListBean.AssetsIxsaTiaBean> sourceList = assetsIxsaTiaListBean.getList();
            ArrayList<IxsaTiaData> targetList = new ArrayList<>();
            for (AssetsIxsaTiaListBean.AssetsIxsaTiaBean source : sourceList) {
                IxsaTiaData target = new IxsaTiaData(source.getId(),
                        source.getTitle(),
                        source.getTitle_tw(),
                        source.getTitle_en(),
                        source.getSort());
                target.setSubType(source.getType());
                target.setFilePath(source.getFilePath());
                target.setThumb(source.getThumb());
                target.setLicensePath(source.getLicPath());
                target.setLicenseName(source.getLicName());
                targetList.add(target);
            }
            return targetList;
        }
        return Collections.emptyList();
    }

    public void refreshAssetsAnimations() {
        // The asset rows are cleared before the current asset list is read and inserted.
        deleteAssetsAnimations();
        importAssetsAnimations();
    }

    public void deleteFileAsync(String filePath) {
        // filePath is captured as passed, and the private DAO deletion runs inside whatever
        // runOnTransition does with the lambda. updateAnimationPathAsync wraps the path update the
        // same way.
        database.runOnTransition(() -> deleteFileByPath(filePath));
    }

    private void deleteFileByPath(String filePath) {
        animationFileDao.deleteFileByPath(filePath);
    }

    public void updateAnimationPathAsync(String resId, String filePath) {
        database.runOnTransition(() -> updateAnimationPath(resId, filePath));
    }


}
