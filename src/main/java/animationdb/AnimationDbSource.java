/*
 * Wraps the two animation DAOs of the common database behind one shared instance. The UI observes
 * LiveData lists; lookups by res id return plain lists. Path updates and file deletes go through
 * database.runOnTransition. parseAnimations turns server beans into AnimationData rows, which
 * saveAnimations then inserts, and clearAnimations removes the downloaded ones.
 */
package animationdb;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.animation.AnimationDataDao;
import com.dorratec.cama.data.database.dao.animation.AnimationFileDao;
import com.dorratec.cama.data.database.model.animation.AnimationData;
import com.dorratec.cama.data.database.model.animation.AnimationFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Local store of the editor's animations (downloaded from the resource list) and their files, in
 * the common database. Writes that callers make from the main thread run on the query executor.
 */
public class AnimationDbSource {

    private final AppDatabaseComm database;
    private final AnimationDataDao animationDataDao;
    private final AnimationFileDao animationFileDao;

    public AnimationDbSource() {
        // The DAOs are fetched once here and reused for the instance's lifetime.
        database = DatabaseCommHelper.getInstance().getDataBase();
        animationDataDao = database.animationDataDao();
        animationFileDao = database.animationFileDao();
    }

    public static class Holder {
        /**
         * The instance is created when Holder is first used. The JVM's class initialization makes
         * that creation thread-safe without locks.
         */
        private static final AnimationDbSource INSTANCE = new AnimationDbSource();

        public static AnimationDbSource getInstance() {
            return INSTANCE;
        }
    }

    public LiveData<List<AnimationFile>> getAnimationFiles() {
        return animationFileDao.getAllAnimationFile();
    }

    public LiveData<List<AnimationData>> getAnimations() {
        return animationDataDao.getDistinctAnimationDataLiveData();
    }

    /**
     * Returns a plain list, so it runs on the caller's thread, unlike the LiveData readers.
     */
    public List<AnimationData> getAnimationDataByResId(long resId) {
        return animationDataDao.getAnimationDataByResId(resId);
    }

    public void deleteFileByPath(String path) {
        database.runOnTransition(() -> animationFileDao.deleteFileByPath(path));
    }

    public void updateAnimationPath(String path, String hash) {
        database.runOnTransition(() -> animationDataDao.updateAnimationPath(path, hash));
    }

    /**
     * Drops the rows that came from the server (positive res_id).
     */
    public void clearAnimations() {
        animationDataDao.deleteDownloadAnimation();
    }

    public void saveAnimations(List<AnimationData> data) {
        // Null or empty input is ignored, so insert is never called with nothing.
        if (data != null && !data.isEmpty()) {
            animationDataDao.insert(data);
        }
    }

    /**
     * Maps server resource beans to rows; title and file must be present and size a decimal
     * string.
     */
    public List<AnimationData> parseAnimations(EditorResourceListBean bean) {
        if (bean == null || bean.getList() == null) {
            // The returned empty list is immutable.
            return Collections.emptyList();
        }
        List<AnimationData> targetList = new ArrayList<>();
        for (EditorResourceListBean.EditorResourceBean source : bean.getList()) {
            AnimationData target = new AnimationData(source.getId(),
                    source.getTitle().getZhCn(),
                    source.getTitle().getZhTw(),
                    source.getTitle().getEn(),
                    source.getSort());
            target.setSubType(source.getSubType());
            // A size that is not a decimal string throws NumberFormatException and aborts the
            // whole parse, so no partial list is returned. For example, "2048" becomes 2048.
            target.setSize(Long.parseLong(source.getSize()));
            target.setFilePath(source.getFile().getFile());
            target.setThumb(source.getThumb());
            target.setHash(source.getMd5());
            target.setRequiredPrime(source.getPrime());
            // Without a license, the license fields are left unset.
            if (source.getLicense() != null) {
                String licenseName = source.getLicense().getName();
                // Only the last extension is cut, and only when the dot is not the first
                // character. "cc-by.txt" becomes "cc-by", while ".txt" stays as it is.
                if (licenseName != null && licenseName.lastIndexOf(".") > 0) {
                    licenseName = licenseName.substring(0, licenseName.lastIndexOf("."));
                }
                target.setLicenseName(licenseName);
                target.setLicensePath(source.getLicense().getFile());
            }
            targetList.add(target);
        }
        return targetList;
    }
}
