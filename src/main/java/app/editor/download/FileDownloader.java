/*
 * Turns relative server paths into download jobs for the thread-pool downloader, saving each file
 * under the app's storage root in the same relative directory, through one singleton and one
 * cancel control.
 */
package app.editor.download;

import com.dorratec.common.util.StorageUtils;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;
import java.util.ArrayList;

public class FileDownloader {

    /**
     * This one CancelControl is passed to every batch started through the singleton.
     */
    public DownLoadHelper.CancelControl cancelControl = new DownLoadHelper.CancelControl();

    public static FileDownloader getInstance() {
        return SingletonHolder.getInstance();
    }

    public void downloadFiles(DownLoadHelper.OnDownloadFileCallback callback, String... paths) {
        String saveRootDir = StorageUtils.getRootDir().getAbsolutePath();
        ArrayList<DownloadEntity> entities = new ArrayList<>();
        for (String path : paths) {
            String[] split = path.split("/");
            // E.g. "a/b/c.png" gives onlyName "c.png", fileDir "a/b/" and a save directory of root
            // + "/a/b/"; a path without slashes saves directly under the root.
            String onlyName = split[split.length - 1];
            String fileDir = path.replace(onlyName, "");
            // The base address comes from a system property with a built-in default, and the path
            // is appended after a fixed prefix.
            String url = (System.getProperty("cama.server", "https://oss.vendor.example/") + "public/inner/cami/").concat(path);
            String saveDir = saveRootDir + File.separator + fileDir;
            DownloadEntity downloadEntity = new DownloadEntity(url, saveDir, onlyName);
            entities.add(downloadEntity);
        }
        DownLoadHelper.getInstance().startThreadPoolDownLoad(entities, callback, cancelControl, true);
    }

    //单例
    public static class SingletonHolder {

        public static final FileDownloader INSTANCE = new FileDownloader();

        public static FileDownloader getInstance() {
            return INSTANCE;
        }
    }
}
