/*
 * Contract for caption style data: a list source of CaptionStyleData, plus style files, lookup by
 * resource id, path updates and paged loading.
 */
package app.caption;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.font.CaptionStyleData;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;

import java.util.List;

import resource.Resource;

import app.api.ListDataSource;

public interface CaptionStyleSource extends ListDataSource<CaptionStyleData> {

    LiveData<List<CaptionStyleFile>> getCaptionStyleFiles();

    List<CaptionStyleData> getCaptionStylesByRes(long dbFileId);

    void updateCaptionPath(String dirPath, String resDirHash);

    /**
     * Paged load: isRefresh decides whether the network is contacted.
     */
    LiveData<Resource<List<CaptionStyleData>>> loadCaptionStyles(boolean isRefresh, int page, int pageSize);
}
