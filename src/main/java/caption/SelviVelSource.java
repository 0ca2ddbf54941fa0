/*
 * Defines the caption template data source: paged loading as LiveData resources plus lookup by
 * resId, clearing the new flag, observing template files and updating a stored file path by hash.
 */
package caption;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.font.SelviVelData;
import com.dorratec.cama.data.database.model.font.SelviVelFile;

import app.api.ListDataSource;

import java.util.List;

import resource.Resource;

public interface SelviVelSource extends ListDataSource<SelviVelData> {

    /**
     * needLoadFromApi decides whether the remote page is fetched before the local data is served.
     */
    LiveData<Resource<List<SelviVelData>>> loadPage(boolean needLoadFromApi, int page, int pageSize);

    List<SelviVelData> getTemplatesByResId(long templateId);

    void setSelviVelNotNew(long templateId);

    LiveData<List<SelviVelFile>> getTemplateFiles();

    void updateFilePath(String filePath, String hash);
}
