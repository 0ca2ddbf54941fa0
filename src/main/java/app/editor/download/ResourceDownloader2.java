/*
 * Downloads a resource item's files as one batch. collectUrls gathers the item's http URLs, and
 * startDownload maps the path after a fixed prefix of each URL to a subfolder of tempDir. If any
 * target would land outside tempDir, the whole item fails; otherwise the list goes to
 * DownLoadHelper's thread pool. When the helper reports success, moveTempFiles copies every file
 * to the same relative place under baseDir, and the item succeeds only if all copies did; failure,
 * cancel and save errors each end in notifyFailed.
 */
package app.editor.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.AppContextHolder;
import app.resource3.ResourceItem;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.util.download.CancelControlDownloader;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import resources.ResourceUtils;

public class ResourceDownloader2<Entity extends ResourceItem> extends CancelControlDownloader<Long, Entity> {

    public static final String baseDir = StorageUtils.getResourceDir().getAbsolutePath();
    /**
     * Staging area inside baseDir, so swapping the tempDir prefix of a path for baseDir moves a
     * file up out of temp, e.g. base/temp/a/c.png becomes base/a/c.png.
     */
    public static final String tempDir = baseDir + File.separator + "temp";
    public int completedCount = 0;
    public int totalCount = 0;

    public ResourceDownloader2() {
        // Clears staging files left from earlier runs each time a downloader is constructed.
        FileUtils.delete(tempDir);
    }

    /**
     * Returns false if any copy failed, but still tries every remaining entity. A path built as
     * destination dir tempDir/a/b/ plus c.png becomes baseDir/a/b/c.png, and the source is deleted
     * only after its copy succeeded, so a failed file stays in tempDir.
     */
    public final boolean moveTempFiles(List<DownloadEntity> downloadEntityList) {
        boolean result = true;
        for (DownloadEntity entity : downloadEntityList) {
            String oldFile = entity.getDestFileDir() + entity.getFileName();
            String newFile = oldFile.replace(tempDir, baseDir);
            FileUtils.createParentDirs(newFile);
            boolean moved = FileUtils.copy(oldFile, newFile);
            result = result && moved;
            if (moved) {
                FileUtils.delete(oldFile);
            }
        }
        return result;
    }

    /**
     * 开始下载文件
     */
    public final void startDownload(final Entity entity, List<String> urlList,
                                    DownLoadHelper.CancelControl cancelControl) {
        FileUtils.mkdirs(tempDir);
        StorageUtils.getResourceDir().getAbsolutePath();
        final List<DownloadEntity> entities = new ArrayList<>();
        for (String url : urlList) {
            // 按服务器上的相对路径存放到临时目录
            String filePath = url.replace("https://cdn.example/resources/", "");
            // Example: once the prefix is stripped, a URL ending in a/b/c.png gives filePath
            // a/b/c.png, fileName c.png and fileDir a/b/.
            String[] split = filePath.split("/");
            String fileName = split[split.length - 1];
            String fileDir = filePath.replace(fileName, "");
            // A path whose .. segments resolve outside tempDir fails the whole item before
            // anything is queued.
            if (!isInsideDir(tempDir, new File(tempDir + File.separator + fileDir, fileName))) {
                notifyFailed(entity);
                return;
            }
            entities.add(new DownloadEntity(url, tempDir + File.separator + fileDir, fileName));
        }
        // Both counters are reset per call; downloadProgress gets the whole batch's progress from
        // the helper.
        totalCount = entities.size();
        completedCount = 0;

        // Cancel and saveFailed both route to this callback's own downloadFailed, so every
        // non-success outcome reaches notifyFailed.
        DownLoadHelper.getInstance().startThreadPoolDownLoad(entities, new DownLoadHelper.OnDownloadFileCallback() {
            @Override
            public void cancel() {
                downloadFailed(null);
            }

            @Override
            public void downloadCount(int count) {
                completedCount = count;
            }

            @Override
            public void downloadFailed(Throwable throwable) {
                notifyFailed(entity);
            }

            @Override
            public void downloadProgress(int progress) {
                notifyProgress(entity, progress);
            }

            @Override
            public void downloadSuccess(String savePath) {
                // Files leave tempDir only after the helper reports the whole batch done, so an
                // unfinished batch never touches baseDir.
                boolean moved = moveTempFiles(entities);
                if (moved) {
                    notifySuccess(entity);
                } else {
                    notifyFailed(entity);
                }
            }

            @Override
            public void saveFailed(Throwable throwable) {
                downloadFailed(throwable);
            }
        }, cancelControl, false);
    }

    /**
     * 请求下载
     *
     * @param downloadInfo 需要下载的对象
     */
    public void requestDownload(Context context, Entity downloadInfo) {
        // The check uses the application context, not the passed one; when offline it only shows a
        // toast and the request still goes on.
        boolean hasInternet = NetworkUtils.isConnected(AppContextHolder.getInstance().getContext());
        if (!hasInternet) {
            ToastUtils.show(ResourceUtils.getString(context, ResourceIds.StringIds.web_net_error));
        }
        boolean isLocal = downloadInfo.isLocal();
        // Items already held locally are never queued.
        if (isLocal) return;
        download(downloadInfo);
    }

    @Override
    public Long getEntityId(@NonNull Entity entity) {
        return entity.getId();
    }

    /**
     * URLs are collected in the order source, thumb, local, extra; local is skipped when it equals
     * thumb, but other duplicates are kept.
     */
    public final List<String> collectUrls(Entity entity) {
        List<String> downloadFileList = new ArrayList<>();
        String source = entity.getSourceUrl();
        if (isHttpUrl(source)) {
            downloadFileList.add(source);
        }
        String thumb = entity.getThumbUrl();
        if (isHttpUrl(thumb)) {
            downloadFileList.add(entity.getThumbUrl());
        }
        String local = entity.getLocalUrl();
        if (local != null && !local.equals(thumb) && isHttpUrl(local)) {
            downloadFileList.add(local);
        }
        String extra = entity.getExtraUrl();
        if (isHttpUrl(extra)) {
            downloadFileList.add(extra);
        }
        return downloadFileList;
    }

    public final boolean isHttpUrl(String path) {
        // Any value starting with "http" passes, so https URLs count too; null and empty strings
        // are rejected.
        return !TextUtils.isEmpty(path) && path.startsWith("http");
    }

    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = file.getCanonicalPath();
            // The appended separator keeps a sibling such as temp2 from matching temp, and tempDir
            // itself fails because the target must lie strictly below it. A canonicalisation
            // IOException counts as outside.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void startDownload(@NonNull final Entity entity, @NonNull DownLoadHelper.CancelControl cancelControl) {
        List<String> downloadFileList = collectUrls(entity);
        // An item with no http URL returns without any success or failure notification.
        if (downloadFileList.isEmpty()) {
            return;
        }

        startDownload(entity, downloadFileList, cancelControl);
    }
}
