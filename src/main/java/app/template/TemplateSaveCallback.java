/*
 * Forwards each entity the template downloader reports as ready, with its list, storage directory,
 * name and bean, to ResourceUrls.addResourceEntries. TemplateListViewModel installs it as the
 * downloader's callback.
 */
package app.template;

import app.api2.StorageDir;

import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;
import com.dorratec.editortemplate.util.download.BaseTemplateDownloader;

import java.util.List;

public final class TemplateSaveCallback implements BaseTemplateDownloader.EntityCallback {

    @Override
    public final void onEntityReady(List list, FileDataBaseBean bean, StorageDir storageDir, String name) {
        ResourceUrls.addResourceEntries(list, storageDir, name, bean);
    }
}
