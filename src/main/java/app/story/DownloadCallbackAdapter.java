/*
 * Forwards each ready template entity (the list, storage dir and string) to
 * ResourceUrls.addResourceEntries, passing the FileDataBaseBean last instead of first.
 */
package app.story;

import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;
import com.dorratec.editortemplate.util.download.BaseTemplateDownloader;

import java.util.List;

import app.api2.StorageDir;

public final class DownloadCallbackAdapter implements BaseTemplateDownloader.EntityCallback {
    @Override
    public final void onEntityReady(List list, FileDataBaseBean fileDataBaseBean, StorageDir storageDir, String str) {
        ResourceUrls.addResourceEntries(list, storageDir, str, fileDataBaseBean);
    }
}
