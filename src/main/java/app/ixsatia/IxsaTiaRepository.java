/*
 * Declares the source for IxsaTiaData lists: a paged LiveData load that can be refreshed and is
 * wrapped in Resource, plus lookups by resource id, path and hash updates, deletion by file path,
 * and observation of stored IxsaTiaFile rows.
 */
package app.ixsatia;

import androidx.lifecycle.LiveData;

import app.api.ListDataSource;

import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;

import java.util.List;

import resource.Resource;

public interface IxsaTiaRepository extends ListDataSource<IxsaTiaData> {
    LiveData<Resource<List<IxsaTiaData>>> loadStickerAnimations(boolean refresh, int page, int pageSize);

    void deleteFileByPath(String path);

    List<IxsaTiaData> getIxsaTiaDataByResId(long resId);

    void updateIxsaTiaPath(String path, String hash);

    LiveData<List<IxsaTiaFile>> getIxsaTiaFiles();
}
