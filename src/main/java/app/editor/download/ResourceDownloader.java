/*
 * Downloads edit resources for CancelControlDownloader, keyed by resource id. startDownload picks
 * one of three routes: listed types that already carry a DataBean, and BACKGROUND items, use
 * stored data, and anything else first fetches a URL through ResourceManager. Stored-data and
 * fetched work moves to a background executor, where dispatchDownload fetches either the resource
 * alone or the resource plus a .lic file, depending on whether the item has both a license name
 * and URL. Download callbacks report progress, success and failure to the base class through
 * static forwarding helpers, and success first saves the item via ResourceManager.addResource.
 */
package app.editor.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppContextHolder;

import com.dorratec.cama.AppFileDirs;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FileResourceUrlBean;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.util.download.CancelControlDownloader;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;
import java.util.ArrayList;

import resources.ResourceUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 编辑资源下载器，负责管理和执行文件资源的下载任务。
 *
 * <p>
 * 该类的核心职责包括：
 * </p>
 * <ul>
 *   <li><b>处理不同类型的资源</b>：根据资源类型直接使用已有下载地址、同时下载资源与授权文件，或先请求下载地址。</li>
 *   <li><b>通知下载状态</b>：将下载过程中的进度、成功或失败状态通知给基类。</li>
 *   <li><b>与数据层交互</b>：在下载成功后，调用 {@link ResourceManager} 保存资源信息。</li>
 *   <li><b>发起网络请求</b>：对于需要实时获取下载链接的资源，通过 {@link ResourceManager} 发起网络请求。</li>
 * </ul>
 */
public class ResourceDownloader<Entity extends ResourceItem>
        extends CancelControlDownloader<Long, Entity> {

    /**
     * 资源仓库，负责数据存取与网络请求
     */
    public final ResourceManager repository;


    public ResourceDownloader() {
        // Uses the process-wide ResourceManager, so all downloader instances share one repository.
        repository = ResourceManager.getInstance();
    }

    //region override

    @Override
    public Long getEntityId(@NonNull Entity item) {
        // The resource id is both the base class's key for this entity and the fileId passed to
        // fetchResourceUrl.
        return item.getResourceId();
    }

    @Override
    public void startDownload(@NonNull Entity item, @NonNull DownLoadHelper.CancelControl cancelControl) {
        //资源类型区分
        final EditConfig.ResourceType resourceType = item.getResourceType();
        // onlyFileSecret is true for FILTER, EFFECT, ANIMATION, STICKER_ANIMATION and
        // CAPTION_TEMPLATE; such an item with a null DataBean falls through to the URL request,
        // since it is not BACKGROUND.
        final boolean onlyFileSecret = resourceType == EditConfig.ResourceType.FILTER
                || resourceType == EditConfig.ResourceType.EFFECT
                || resourceType == EditConfig.ResourceType.ANIMATION
                || resourceType == EditConfig.ResourceType.STICKER_ANIMATION
                || resourceType == EditConfig.ResourceType.CAPTION_TEMPLATE;
        if (onlyFileSecret && item.getDataBean() != null) {
            dispatchToExecutor(item, item.getDataBean(), cancelControl);
        } else if (resourceType == EditConfig.ResourceType.BACKGROUND) {
            //背景资源
            FileResourceUrlBean.DataBean dataBean = item.getDataBean();
            // BACKGROUND takes the license route directly on the calling thread, using its own
            // license name and URL and the DataBean it already holds.
            downloadWithLicense(item, item.getLicenseName(), item.getLicenseUrl(), dataBean, cancelControl);
        } else {
            // 网络请求获取下载链接
            repository.fetchResourceUrl(getEntityId(item)).enqueue(new retrofit2.Callback<FileResourceUrlBean>() {
                @Override
                public void onFailure(Call<FileResourceUrlBean> call, Throwable throwable) {
                    markFailedFromInner(ResourceDownloader.this, item);
                }

                @Override
                public void onResponse(Call<FileResourceUrlBean> call, Response<FileResourceUrlBean> response) {
                    // A non-successful response, a missing body or data, or an empty URL are all
                    // reported as a failure for this item, the same as a network error.
                    if (!response.isSuccessful() ||
                            response.body() == null || response.body().getData() == null ||
                            TextUtils.isEmpty(response.body().getData().getUrl())) {
                        markFailedFromInner(ResourceDownloader.this, item);
                        return;
                    }
                    dispatchToExecutor(item, response.body().getData(), cancelControl);
                }
            });
        }
    }
    //endregion

    //region 下载入口

    /**
     * 下载方法, download file
     */
    public void onDownloadRequested(Context context, long resourceId, Entity downloadInfo) {
        // resourceId is not used; the entity itself identifies the download.
        checkNetworkAndDownload(context, downloadInfo);
    }

    /**
     * 无网络时提示，已下载完成则跳过，否则开始下载
     */
    public void checkNetworkAndDownload(Context context, Entity downloadInfo) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            ToastUtils.show(ResourceUtils.getString(context, ResourceIds.StringIds.web_net_error));
        }
        // An item already marked finished returns before download, so repeat requests for it start
        // nothing.
        if (downloadInfo.isDownloadFinished())
            return;
        download(downloadInfo);
    }

    //endregion

    //region 下载实现

    /**
     * 下载单个资源文件
     */
    public final void downloadSingleFile(Entity info,
                                    FileResourceUrlBean.DataBean dataBean,
                                    @NonNull DownLoadHelper.CancelControl cancelControl) {
        // The DataBean and final path are written to the item before the download starts, so the
        // item handed back on success already holds them.
        info.setDataBean(dataBean);
        String suffix = FileUtils.getExtension(dataBean.getUrl(), "");
        // The file is named by getHash() plus the URL's extension inside the type's directory,
        // e.g. hash "abc" and a URL ending ".zip" give <type dir>/abc.zip.
        String filePath = AppFileDirs.getResourceTypeDir(info.getResourceType()).getAbsolutePath() + File.separator + dataBean.getHash() + "." + suffix;
        FileUtils.prepareFile(filePath);
        info.setFilePath(filePath);
        // The item rides on the DownloadEntity as its payload, which is how downloadSuccess gets
        // it back through entity.getT().
        DownloadEntity<Entity> downloadEntity = new DownloadEntity<>(dataBean.getUrl(), AppFileDirs.getResourceTypeDir(info.getResourceType()).getAbsolutePath(), dataBean.getHash() + "." + suffix, info);
        DownLoadHelper.getInstance().startThreadPoolDownLoad(downloadEntity, new DownLoadHelper.OnDownloadFileEntityCallback() {

            @Override
            public void downloadCount(DownloadEntity entity, int count, int allSize) {
            }

            @Override
            public void downloadProgress(DownloadEntity entity, int itemProgress, long itemCurrent, long itemTotal) {
                int progress = DownLoadHelper.getProgress(itemProgress, 0, 1);
                updateProgressFromInner(ResourceDownloader.this, info, progress);
            }

            @Override
            public void downloadSuccess(@Nullable DownloadEntity entity) {
                // The record is handed to the repository before success is announced to the base
                // class.
                saveEntityFromInner(ResourceDownloader.this, (ResourceItem) entity.getT());
                markSuccessFromInner(ResourceDownloader.this, info);
            }

            @Override
            public void downloadFailed(DownloadEntity entity, @Nullable Throwable ignore) {
                markFailedFromInner(ResourceDownloader.this, info);
                if (ignore != null)
                    ignore.printStackTrace();
            }

            // Save errors and cancellation both end in downloadFailed, so the base class sees only
            // success or failure.
            @Override
            public void saveFailed(DownloadEntity entity, Throwable throwable) {
                downloadFailed(entity, throwable);
            }

            @Override
            public void cancel(DownloadEntity entity) {
                downloadFailed(entity, null);
            }
        }, cancelControl, false);
    }


    /**
     * 同时下载资源文件及其授权文件
     */
    public final void downloadWithLicense(Entity info,
                                     final String onlyName,
                                     String licenseUrl,
                                     FileResourceUrlBean.DataBean dataBean,
                                     @NonNull DownLoadHelper.CancelControl cancelControl) {
        info.setDataBean(dataBean);
        String suffix = FileUtils.getExtension(dataBean.getUrl(), "");

        // Both files share onlyName in the type directory, e.g. onlyName "bg1" with a ".png" URL
        // gives bg1.png and bg1.lic.
        String filePath = AppFileDirs.getResourceTypeDir(info.getResourceType()).getAbsolutePath() + File.separator + onlyName + "." + suffix;
        FileUtils.prepareFile(filePath);
        // filePath points at the resource file, not the license.
        info.setFilePath(filePath);

        DownloadEntity<Entity> entity = new DownloadEntity<>(dataBean.getUrl(), AppFileDirs.getResourceTypeDir(info.getResourceType()).getAbsolutePath(), onlyName + "." + suffix, info);
        String licensePath = AppFileDirs.getResourceTypeDir(info.getResourceType()).getAbsolutePath() + File.separator + onlyName + ".lic";
        FileUtils.prepareFile(licensePath);
        // The license entity carries no item payload; only the resource entity does.
        DownloadEntity<Entity> downloadEntity2 = new DownloadEntity<>(licenseUrl, AppFileDirs.getResourceTypeDir(info.getResourceType()).getAbsolutePath(), onlyName + ".lic");

        ArrayList<DownloadEntity> list = new ArrayList<>();
        list.add(entity);
        list.add(downloadEntity2);
        // One callback serves both files, so its handlers use the info captured here rather than a
        // per-entity payload.
        DownLoadHelper.getInstance().startThreadPoolDownLoad(list, new DownLoadHelper.OnDownloadFileCallback() {

            @Override
            public void downloadCount(int allSize) {

            }

            @Override
            public void downloadProgress(int itemProgress) {
                // itemProgress is forwarded as received, unlike the single-file route, which
                // passes it through DownLoadHelper.getProgress first.
                updateProgressFromCallback(ResourceDownloader.this, info, itemProgress);
            }

            @Override
            public void downloadSuccess(String savePath) {
                saveEntityFromInner(ResourceDownloader.this, info);
                markSuccessFromCallback(ResourceDownloader.this, info);
            }

            @Override
            public void downloadFailed(@Nullable Throwable ignore) {
                markFailedFromCallback(ResourceDownloader.this, info);
                if (ignore != null)
                    ignore.printStackTrace();
            }

            @Override
            public void saveFailed(Throwable throwable) {
                downloadFailed(throwable);
            }

            @Override
            public void cancel() {
                downloadFailed(null);
            }
        }, cancelControl, false);
    }

    //endregion

    //region 分发

    /**
     * 在后台线程中分发下载
     */
    public final void dispatchToExecutor(@NonNull Entity item,
                                    FileResourceUrlBean.DataBean dataBean,
                                    @NonNull DownLoadHelper.CancelControl cancelControl) {
        // File preparation and the download start run on the background executor rather than the
        // calling thread.
        AppExecutors.getInstance().backgroundExecutor().execute(() -> dispatchDownload(item, dataBean, cancelControl));
    }

    private void dispatchDownload(ResourceItem info,
                                  FileResourceUrlBean.DataBean dataBean,
                                  DownLoadHelper.CancelControl cancelControl) {
        // Both license name and URL must be non-empty for the two-file route; the ResourceItem
        // defaults of null always give a single file.
        if (TextUtils.isEmpty(info.getLicenseName()) || TextUtils.isEmpty(info.getLicenseUrl())) {
            downloadSingleFile((Entity) info, dataBean, cancelControl);
        } else {
            downloadWithLicense((Entity) info, info.getLicenseName(), info.getLicenseUrl(), dataBean, cancelControl);
        }
    }
    //endregion

    //region 引擎回调

    /**
     * 保存文件信息
     */
    public final void saveInfo(ResourceItem info) {
        // Called from each success handler before the base class is notified.
        repository.addResource(info);
    }

    //endregion

    public static void startDownloadFromRunnable(ResourceDownloader downloader,
                                                  ResourceItem info,
                                                  FileResourceUrlBean.DataBean dataBean,
                                                  DownLoadHelper.CancelControl cancelControl) {
        // Takes the same background route as startDownload's stored-data path.
        downloader.dispatchToExecutor(info, dataBean, cancelControl);
    }

    /**
     * These static helpers let the anonymous callbacks reach the base-class notifications; each
     * forwards its arguments unchanged.
     */
    public static void markFailedFromInner(ResourceDownloader downloader, Object entity) {
        downloader.notifyFailed(entity);
    }

    public static void updateProgressFromInner(ResourceDownloader downloader, Object entity, int progress) {
        downloader.notifyProgress(entity, progress);
    }

    public static void saveEntityFromInner(ResourceDownloader downloader, ResourceItem info) {
        downloader.saveInfo(info);
    }

    public static void markSuccessFromInner(ResourceDownloader downloader, Object entity) {
        downloader.notifySuccess(entity);
    }

    public static void markFailedFromLambda(ResourceDownloader downloader, Object entity) {
        downloader.notifyFailed(entity);
    }

    public static void markSuccessFromLambda(ResourceDownloader downloader, Object entity) {
        downloader.notifySuccess(entity);
    }

    public static void markSuccessFromCallback(ResourceDownloader downloader, Object entity) {
        downloader.notifySuccess(entity);
    }

    public static void markFailedFromCallback(ResourceDownloader downloader, Object entity) {
        downloader.notifyFailed(entity);
    }

    public static void updateProgressFromCallback(ResourceDownloader downloader, Object entity, int progress) {
        downloader.notifyProgress(entity, progress);
    }
}
