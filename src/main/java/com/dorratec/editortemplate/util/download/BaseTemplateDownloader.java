/*
 * Drives one template download as an RxJava pipeline: a Single checks the template and yields its
 * reference id, requestConfig and requestProtocol fetch the config through ConfigRequestCallback,
 * listLocalFileBeans and buildDownloadEntities turn the protocol into pending files, and
 * downloadFiles hands them to DownLoadHelper with DownloadFileCallback reporting back. Subclasses
 * supply the network type, the request, the id lookups and applyConfig. Results travel as
 * DownloadResult items whose state picks the next step: DOWNLOADING items become progress
 * notifications, while DOWNLOAD_SUCCESSFUL switches to saving the protocol. The shared repository
 * records each downloaded file by hash so later collection can reuse it, and the optional listener
 * adds entries for local-source files.
 */
package com.dorratec.editortemplate.util.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.database.model.FileDataItem;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileExt;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import editor.template.follow.TemplateManager;

import app.api2.StorageDir;
import app.viewmodel.SessionHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import retrofit2.Call;

/**
 * NetworkInfo is the body type of the config call; downloads are keyed by Long, held as
 * TemplatePOJO and controlled by DownloadControl.
 */
public abstract class BaseTemplateDownloader<NetworkInfo> extends CancellableDownloader<Long, TemplatePOJO, DownloadControl> {
    /**
     * Created per instance; supplies the template provider used to look up and save file records
     * and protocols, and in subclasses the API and settings.
     */
    public TemplateManager repository = SessionHelper.create();

    /**
     * Only consulted for local-source beans in buildDownloadEntities; when null those beans add no
     * entries.
     */
    @Nullable
    public EntityCallback listener;

    /**
     * Adapter for the stream in listLocalFileBeans; the boolean result of collectDownloadEntity is
     * dropped here.
     */
    private static void collectItem(BaseTemplateDownloader downloader, List<FileDataBaseBean> downloadEntityList, FileDataItem fileDataItem) {
        downloader.collectDownloadEntity(fileDataItem, downloadEntityList);
    }

    /**
     * Unwraps a download entity's tag: anything that is not a FileDataBaseBean, or a bean with no
     * file, yields empty so nothing is saved.
     */
    @NonNull
    private static Optional<FileData> optionalFileOf(Object obj) {
        return obj instanceof FileDataBaseBean ? Optional.ofNullable(((FileDataBaseBean) obj).getFile()) : Optional.empty();
    }

    /**
     * Items without an entity are dropped before collection.
     */
    private static boolean hasEntity(FileDataItem fileDataItem) {
        return fileDataItem.entity != null;
    }

    /**
     * Resolves root plus name to canonical paths and accepts only a path strictly below the root.
     * Example with a root of /data/res/: a.mp4 resolves to /data/res/a.mp4 and passes, ../x
     * resolves to /data/x and fails, and an empty name resolves to the root itself and fails the
     * length check. A null name or an IOException from resolution also returns false.
     */
    private static boolean isInsideResourceRoot(@Nullable String name) {
        if (name == null) {
            return false;
        }
        try {
            String basePath = new File(getResourceRoot()).getCanonicalPath();
            String targetPath = new File(getResourceRoot() + name).getCanonicalPath();
            // Appending the separator stops a sibling such as /data/res2 from matching the prefix
            // /data/res.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The returned Single has not enqueued the call yet; that happens when startDownload's flatMap
     * subscribes.
     */
    private SingleSource<EditorProtocol> fetchProtocol(TemplatePOJO pojo, Call<NetworkInfo> call) throws Exception {
        return requestProtocol(pojo, call);
    }

    /**
     * Only DOWNLOADING items become progress notifications; the final DOWNLOAD_SUCCESSFUL item is
     * not reported here because completion arrives through the completion action.
     */
    private void onDownloadProgress(TemplatePOJO pojo, DownloadResult result) throws Exception {
        if (result.state == DownloadState.DOWNLOADING) {
            notifyDownloadProgress(pojo, result.progress);
        }
    }

    /**
     * Maps a DownloadException's state to a failure notification; errors of any other type end the
     * stream with no notification from here.
     */
    private void onDownloadError(TemplatePOJO pojo, Throwable error) throws Exception {
        if (error instanceof DownloadException) {
            notifyDownloadFailed(pojo, ((DownloadException) error).mDownloadState);
        }
    }

    /**
     * Completion action of startDownload, reached only after checkLocalResources has saved the
     * protocol and completed.
     */
    private void saveTemplateOnRetry(TemplatePOJO pojo) throws Exception {
        notifyDownloadComplete(pojo);
    }

    /**
     * Replaces any earlier listener; null stops contributions for local-source beans.
     */
    public void setCallback(@Nullable EntityCallback callback) {
        this.listener = callback;
    }

    /**
     * Stamps the resource path onto the protocol before saving, so the stored protocol points at
     * the directory the files went to; the returned flag decides between success and
     * INSUFFICIENT_RESOURCES in checkLocalResources. downloadTemplateFlow's observeOn puts the
     * caller on the app executor, matching the worker-thread mark.
     */
    @WorkerThread
    public boolean saveTemplateResources(@NonNull TemplatePOJO templatePOJO, @Nullable String str, @NonNull EditorProtocol editorProtocol) {
        editorProtocol.setResPath(str);
        return repository.getTemplateProvider().saveTemplateProtocol(templatePOJO, editorProtocol, true);
    }

    /**
     * Returns null for null data or an empty editor JSON string; ConfigRequestCallback treats a
     * null result as a parse error.
     */
    public EditorProtocol parseEditorProtocol(TemplateInfoData templateInfoData) {
        EditorProtocol editorProtocol = null;
        if (templateInfoData != null) {
            String editorNameJson = templateInfoData.getEditorNameJson();
            if (!TextUtils.isEmpty(editorNameJson)) {
                editorProtocol = GsonHelper.fromJson(EditorProtocol.class, editorNameJson);
            }
        }
        return editorProtocol;
    }

    /**
     * Maps the config response body to the shared info type that parseEditorProtocol reads.
     */
    public abstract TemplateInfoData toTemplateInfoData(NetworkInfo networkInfo);

    /**
     * Either the parent check or the template data's finished flag is enough to count the template
     * as complete.
     */
    @Override
    public boolean isDownloadComplete(@NonNull TemplatePOJO templatePOJO) {
        return super.isDownloadComplete(templatePOJO) || templatePOJO.getTemplateData().isDownloadFinished();
    }

    /**
     * Turns collected beans into download jobs. Network beans give one entity for the file and,
     * when the file carries a license URL, a second for the license; both share the same bean, so
     * onEntityDownloadedSuccess saves that bean's FileData after either finishes. Local-source
     * beans produce no job here; the listener may add entries to the list instead.
     */
    public List<DownloadEntity<FileDataBaseBean>> buildDownloadEntities(List<FileDataBaseBean> downloadEntityList) {
        List<DownloadEntity<FileDataBaseBean>> resultList = new ArrayList<>();
        for (FileDataBaseBean fileDataBaseBean : downloadEntityList) {
            if (fileDataBaseBean.isLocalSource()) {
                EditConfig.ResourceType resourceType = fileDataBaseBean.getResourceType();
                String name = fileDataBaseBean.getName();
                EntityCallback callback = this.listener;
                if (callback != null) {
                    callback.onEntityReady(resultList, fileDataBaseBean, resourceType, name);
                }
            } else {
                // Target is the resource root with name.extension, the same name
                // collectDownloadEntity already used for the file's path.
                resultList.add(new DownloadEntity<>(fileDataBaseBean.getFile().getUrl(), getResourceRoot(), buildFileName(fileDataBaseBean.getFile()), fileDataBaseBean));
                FileExt ext = fileDataBaseBean.getFile().getExt();
                if (ext != null && !TextUtils.isEmpty(ext.getLicenseUrl())) {
                    // Saved as licenseName.lic, matching the license path collectDownloadEntity
                    // set.
                    resultList.add(new DownloadEntity<>(ext.getLicenseUrl(), getResourceRoot(), buildLicenseFileName(ext), fileDataBaseBean));
                }
            }
        }
        return resultList;
    }

    // 收集下载实体,返回该项是否可用
    public boolean collectDownloadEntity(FileDataItem downloadItem, List<FileDataBaseBean> out) {
        // Decides per item: an enabled network bean with URL and hash is either queued (no stored
        // record for its hash) or pointed at the stored record and not queued; an enabled
        // local-source bean with a name is queued only if CheckedEditorParamsUtil accepts it.
        // Disabled items, beans missing URL or hash, and rejected names return false and add
        // nothing. An accepted network bean is changed in place: its name, file path and license
        // ext are rewritten.
        FileDataBaseBean dataBean = downloadItem.entity;
        boolean enabled = downloadItem.enable;
        // 处理网络文件
        if (dataBean != null) {
            FileData fileData = dataBean.getFile();
            if (enabled && !dataBean.isLocalSource() && (fileData != null) && !TextUtils.isEmpty(fileData.getUrl())
                    && !TextUtils.isEmpty(fileData.getHash())) {
                // 数据库不存在则添加收集
                FileData record = repository.getTemplateProvider().findFileByHash(fileData.getHash());
                // Lookup is by hash alone, so a file stored earlier under the same hash is reused
                // whatever its URL or name.
                if (record == null) {
                    String name = buildFileName(fileData);
                    // A name that escapes the resource root rejects the whole item before the bean
                    // is touched.
                    if (!isInsideResourceRoot(name)) {
                        return false;
                    }
                    dataBean.setName(name);
                    // No separator is inserted; this is the same string isInsideResourceRoot
                    // checked.
                    fileData.setPath(getResourceRoot() + name);
                    FileExt ext = fileData.getExt();
                    // Computed even when ext is null, but used only in the branch below where a
                    // license name exists.
                    String licenseName = buildLicenseFileName(ext);
                    String licensePath = getResourceRoot() + licenseName;
                    // A license is kept only with a non-empty name; otherwise ext is cleared,
                    // which also stops buildDownloadEntities from queuing a license download.
                    if (ext != null && !TextUtils.isEmpty(ext.getLicenseName())) {
                        if (!isInsideResourceRoot(licenseName)) {
                            return false;
                        }
                        // The replacement ext carries the absolute local license path next to the
                        // file.
                        fileData.setExt(FileExt.create(ext.getLicenseUrl(), ext.getLicenseName(), licensePath));
                    } else {
                        fileData.setExt(null);
                    }
                    out.add(dataBean);
                    return true;
                }
                // Already stored: the bean takes the stored record and its file name, and nothing
                // is queued.
                dataBean.setName(FileUtils.getFileName(record.getPath()));
                dataBean.setFile(record);
                return true;
            } else if (enabled && dataBean.isLocalSource() && !TextUtils.isEmpty(dataBean.getName())) {
                // 处理本地文件
                EditConfig.ResourceType resourceType = downloadItem.resourceType;
                String name = dataBean.getName();
                String name2 = CheckedEditorParamsUtil.checkLocalResource(true, true, name, CheckedEditorParamsUtil.getDirectory(resourceType),
                        CheckedEditorParamsUtil.getSuffix(resourceType));
                // A null result means the local resource failed the check for its type's directory
                // and suffix.
                if (name2 == null) {
                    return false;
                }
                out.add(dataBean);
                return true;
            }
        }
        return false;
    }

    /**
     * Item type of every stream here; state decides whether handleDownloadResult passes it on as
     * progress or switches to saving the protocol. It is an inner class, so code outside creates
     * it through a downloader instance.
     */
    public class DownloadResult {
        public TemplatePOJO template;
        public EditorProtocol protocol;
        public DownloadState state;
        public Integer progress;

        public DownloadResult(TemplatePOJO pojo, EditorProtocol protocol, DownloadState state) {
            // Progress defaults to 0.
            this(pojo, protocol, state, 0);
        }

        public DownloadResult(TemplatePOJO pojo, EditorProtocol protocol, DownloadState state, Integer progress) {
            this.template = pojo;
            this.protocol = protocol;
            this.state = state;
            this.progress = progress;
        }
    }

    private void fetchSingleFile(TemplatePOJO pojo, SingleEmitter emitter) throws Exception {
        // Only file templates go on; their reference id becomes the argument of requestConfig, and
        // other templates fail with DOWNLOAD_FAILED.
        if (pojo.getTemplateData().isFileTemplate()) {
            emitter.onSuccess(getReferenceId2(pojo));
        } else {
            emitter.tryOnError(new DownloadException(DownloadState.DOWNLOAD_FAILED, "downloadStateFailed 不支持单个文件下载"));
        }
    }

    private ObservableSource<DownloadResult> fetchTemplateProtocol(TemplatePOJO templatePOJO, DownloadControl downloadControl, @NonNull EditorProtocol protocol) throws Exception {
        return downloadTemplateFlow(templatePOJO, protocol, downloadControl);
    }

    /**
     * Final step: saves the protocol with the resource root as its resource path, then emits a 100
     * percent DOWNLOAD_SUCCESSFUL item and completes so startDownload's completion action runs; a
     * failed save ends with INSUFFICIENT_RESOURCES.
     */
    private void checkLocalResources(TemplatePOJO templatePOJO, EditorProtocol editorProtocol, ObservableEmitter emitter) throws Exception {
        boolean isSaved = saveTemplateResources(templatePOJO, getResourceRoot(), editorProtocol);
        if (isSaved) {
            emitter.onNext(new DownloadResult(templatePOJO, editorProtocol, DownloadState.DOWNLOAD_SUCCESSFUL, 100));
            emitter.onComplete();
        } else {
            emitter.tryOnError(new DownloadException(DownloadState.INSUFFICIENT_RESOURCES, "downloadStateInsufficientResource 模板资源不足"));
        }
    }

    /**
     * With nothing left to download, success is emitted at once so the protocol still gets saved.
     * Otherwise DownloadFileCallback feeds progress, success and errors into this emitter, and the
     * control supplies the thread count.
     */
    private void startDownloadFiles(@NonNull List downloadEntities, TemplatePOJO templatePOJO, EditorProtocol editorProtocol, @NonNull DownloadControl control, ObservableEmitter emitter) throws Exception {
        ow.b_2.b("要下载的文件，%s", downloadEntities);
        if (downloadEntities.size() <= 0) {
            emitter.onNext(new DownloadResult(templatePOJO, editorProtocol, DownloadState.DOWNLOAD_SUCCESSFUL, 100));
            emitter.onComplete();
            return;
        }
        DownloadFileCallback callback = new DownloadFileCallback(this, downloadEntities, emitter, templatePOJO, editorProtocol);
        int threadCount = control.getThreadCount();
        DownLoadHelper.getInstance().startThreadPoolDownLoadAnyFail(downloadEntities, callback, threadCount, false);
    }

    /**
     * Observable.create defers the work, so downloads start only when the switchMap in
     * downloadTemplateFlow subscribes.
     */
    public final io.reactivex.Observable<DownloadResult> downloadFiles(TemplatePOJO templatePOJO, @NonNull EditorProtocol editorProtocol, @NonNull DownloadControl control, List<DownloadEntity<FileDataBaseBean>> downloadEntities) {
        return io.reactivex.Observable.create(emitter -> {
            startDownloadFiles(downloadEntities, templatePOJO, editorProtocol, control, emitter);
        });
    }

    @NonNull
    public List<FileDataBaseBean> listLocalFileBeans(@NonNull EditorProtocol editorProtocol) {
        List downloadEntityList = new ArrayList();
        repository.getTemplateProvider().getFileDataItems(editorProtocol).stream()
                .filter(BaseTemplateDownloader::hasEntity)
                .forEach(item -> collectItem(this, downloadEntityList, item));
        return downloadEntityList;
    }

    // 下载模板协议对应的文件
    public ObservableSource<DownloadResult> downloadTemplateFlow(TemplatePOJO templatePOJO, @NonNull EditorProtocol editorProtocol, @NonNull DownloadControl control) {
        // Single-item chain: the protocol becomes its pending beans, then download entities, then
        // one downloadFiles stream. observeOn moves everything downstream onto the app executor,
        // so handleDownloadResult, saveTemplateResources and the subscriber callbacks run there
        // rather than on the download threads.
        return io.reactivex.Observable.just(editorProtocol)
                .map(this::listLocalFileBeans)
                .map(this::buildDownloadEntities)
                .switchMap(s -> downloadFiles(templatePOJO, editorProtocol, control, s))
                .observeOn(io.reactivex.schedulers.Schedulers.from(AppExecutors.getInstance().getExecutor()));
    }

    public final Single<Long> createCheckSingle(@NonNull TemplatePOJO templatePOJO) {
        return Single.create(emitter -> {
            fetchSingleFile(templatePOJO, emitter);
        });
    }

    /**
     * A fresh control per download; startDownload stores that download's subscription in it.
     */
    @Override
    public DownloadControl newControl() {
        return new DownloadControl();
    }

    // 开始下载逻辑
    @Override
    public void startDownload(@NonNull TemplatePOJO templatePOJO, DownloadControl control) {
        // Order matters: the check yields the reference id, requestConfig builds the call, the
        // config request yields the protocol, the file downloads emit progress, and
        // handleDownloadResult swaps the final success item for the protocol save. The control
        // keeps the Disposable, so disposing it unsubscribes the whole chain.
        control.setDisposable(createCheckSingle(templatePOJO)
                .map(this::requestConfig)
                .flatMap(s -> fetchProtocol(templatePOJO, s))
                .flatMapObservable(s -> fetchTemplateProtocol(templatePOJO, control, s))
                .switchMap(this::handleDownloadResult)
                .subscribe(r -> onDownloadProgress(templatePOJO, r),
                        t -> onDownloadError(templatePOJO, t),
                        () -> saveTemplateOnRetry(templatePOJO)));
    }

    /**
     * Only DOWNLOAD_SUCCESSFUL triggers the save; progress items pass through unchanged. The
     * download stream has already ended by then, since its success item is always followed by
     * completion.
     */
    public io.reactivex.Observable<DownloadResult> handleDownloadResult(DownloadResult result) {
        if (result.state == DownloadState.DOWNLOAD_SUCCESSFUL) {
            return downloadTemplate(result.template, result.protocol);
        }
        return io.reactivex.Observable.just(result);
    }

    /**
     * Two-argument form: saves a protocol whose files are already in place; it fetches nothing.
     */
    public io.reactivex.Observable<DownloadResult> downloadTemplate(@NonNull TemplatePOJO templatePOJO, @NonNull EditorProtocol editorProtocol) {
        return io.reactivex.Observable.create(emitter -> {
            checkLocalResources(templatePOJO, editorProtocol, emitter);
        });
    }

    private void saveFileRecord(FileData fileData) {
        repository.getTemplateProvider().saveFileData(fileData);
    }

    /**
     * Called by DownloadFileCallback for each finished entity; records the tagged bean's FileData
     * in the repository, and entities without a bean or file are ignored.
     */
    public final void onEntityDownloadedSuccess(DownloadEntity downloadEntity) {
        Optional.ofNullable(downloadEntity.getT())
                .flatMap(BaseTemplateDownloader::optionalFileOf)
                .ifPresent(this::saveFileRecord);
    }

    /**
     * Used both as the download directory and as a plain string prefix for names, with no
     * separator added.
     */
    public static String getResourceRoot() {
        return TemEditorConfig.getResourceDir();
    }

    @NonNull
    public static String buildFileName(@NonNull FileData fileData) {
        // Example: name abc with a URL whose extension comes back as mp4 gives abc.mp4; an empty
        // extension leaves a trailing dot, as in abc.
        return fileData.getName() + "." + FileUtils.getExtension(fileData.getUrl(), "");
    }

    @Nullable
    public static String buildLicenseFileName(@Nullable FileExt fileExt) {
        // Null ext gives null; a null license name would give null.lic, which
        // collectDownloadEntity avoids by checking the name first.
        return fileExt != null ? (fileExt.getLicenseName() + ".lic") : null;
    }

    /**
     * Receives the reference id from the check step, not the template id.
     */
    public abstract Call<NetworkInfo> requestConfig(Long templateId);

    /**
     * Runs only after a protocol was parsed; returning false turns the response into a
     * PARSE_ERROR.
     */
    public abstract boolean applyConfig(TemplatePOJO templatePOJO, NetworkInfo networkInfo);

    /**
     * Value emitted by the check step and passed to requestConfig.
     */
    public abstract long getReferenceId2(@NonNull TemplatePOJO templatePOJO);

    public final Single<EditorProtocol> requestProtocol(@NonNull TemplatePOJO templatePOJO, Call<NetworkInfo> call) {
        return Single.create(emitter -> {
            // ConfigRequestCallback resolves this Single with the parsed protocol or a
            // DownloadException.
            call.enqueue(new ConfigRequestCallback(this, templatePOJO, emitter));
        });
    }

    /**
     * Lets the owner add its own entries for local-source beans, which buildDownloadEntities never
     * turns into downloads.
     */
    public interface EntityCallback {
        void onEntityReady(List<DownloadEntity<FileDataBaseBean>> list, FileDataBaseBean fileDataBaseBean, StorageDir storageDir, String name);
    }
}
