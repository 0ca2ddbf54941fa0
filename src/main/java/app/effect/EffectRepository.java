/*
 * Declares the effect data operations that EffectManager implements on top of ListDataSource: a
 * paged LiveData load wrapped in Resource, lookups by resource id, path and thumbnail-path updates
 * keyed by a second string, the observable effect-file list, and calls for files and entries.
 */
package app.effect;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.effect.EffectData;
import com.dorratec.cama.data.database.model.effect.EffectFile;

import java.util.List;

import app.api.ListDataSource;
import resource.Resource;

public interface EffectRepository extends ListDataSource<EffectData> {
    LiveData<Resource<List<EffectData>>> loadEffectPage(boolean isRefresh, int page, int pageSize);

    void deleteEffectFile(String path);

    List<EffectData> getEffectDataByResId(long resId);

    void updateEffectPath(String path, String resPath);

    void updateEffectThumbPath(String thumbPath, String resPath);

    LiveData<List<EffectFile>> getEffectFiles();

    void deleteEffectByResId(long resId);
}
