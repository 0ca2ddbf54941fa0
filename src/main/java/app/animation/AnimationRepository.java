/*
 * Contract for animation data. It offers a pageable list source, a cache-backed stream of
 * animation files, a refresh-aware loader, and file and path updates keyed by path or resource id.
 */
package app.animation;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.animation.AnimationData;
import com.dorratec.cama.data.database.model.animation.AnimationFile;

import java.util.List;

import app.api.ListDataSource;
import resource.Resource;

public interface AnimationRepository extends ListDataSource<AnimationData> {
    LiveData<List<AnimationFile>> getAnimationFiles();

    /**
     * Implementations may ignore page and pageSize; the shown implementation decides only by
     * isRefresh.
     */
    LiveData<Resource<List<AnimationData>>> loadAnimations(boolean isRefresh, int page, int pageSize);

    void deleteFileByPath(String path);

    void updateAnimationPath(String path, String hash);

    List<AnimationData> getAnimationDataByResId(long id);
}
