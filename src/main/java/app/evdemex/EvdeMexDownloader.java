/*
 * Fetches hot-update resource packages for a resource type. It asks the API for a download URL,
 * downloads the ZIP into a temp folder under the storage directory (resuming a partial file),
 * unzips it and turns the bundled JSON config into ResourceInfo items. The chain runs
 * requestDownloadUrl, fetchOrEmpty, downloadFlowable and downloadFile on the io scheduler, then
 * unzipAndLoad. An empty URL short-circuits to an empty list. Server versions wait in versionMap
 * until restoreVersion writes them to prefs, and clearCache drops them together with the temp
 * files. Only resource type 1 gets progress callbacks, byte counters and a periodic log timer, and
 * all of these live in mutable instance fields shared by every call.
 */
package app.evdemex;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.IoUtils;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.ZipUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.evdemex.ErrorType;
import com.dorratec.evdemex.data.entity.ClientIPEntity;
import com.dorratec.evdemex.data.entity.EvdeMexConfig;
import com.dorratec.evdemex.data.entity.EvdeMexEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.download.DownloadApi;
import com.dorratec.net.download.DownloadService;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.MaybeEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import app.api2.ApiService;
import logging.Logger;
import app.api2.ModeState;
import app.api2.ResourceInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 热更新资源下载器：获取下载地址、下载 ZIP 包并解压，读取其中的配置生成资源列表。
 * <p>
 * 下载流程：
 * <pre>
 *   requestDownloadUrl → downloadFlowable → unzipAndLoad → 返回 ResourceInfo 列表
 * </pre>
 */
public class EvdeMexDownloader {

    /** 重试次数 */
    public static final int RETRY_COUNT = 3;

    /** 临时下载根目录 */
    public static final String TMP_ROOT_DIR = "evdemex_tmp/";

    /** 临时下载目录（位于根目录下） */
    public static final String TMP_DOWNLOAD_DIR = TMP_ROOT_DIR + "tmp/";

    /** ZIP 解压输出目录（位于下载目录下） */
    public static final String UNZIP_DIR = TMP_DOWNLOAD_DIR + "unzip/";

    /** 下载的 ZIP 文件名 */
    public static final String ZIP_FILE_NAME = "evdeMex.zip";

    /** ZIP 包内配置文件名 */
    public static final String CONFIG_FILE_NAME = "hot_res_config.json";

    /** 各资源类型从服务端获取到的版本号 */
    public final Map<Integer, Integer> versionMap = new HashMap<>();

    /** 下载进度回调 */
    public ProgressListener progressListener;

    /** 客户端 IP 地址，仅用于下载日志 */
    public String clientIp;

    /** 当前下载开始时间戳（ms），仅资源类型为 1 时记录 */
    public long downloadStartTime;

    /** 已下载字节数，资源类型为 1 时在每次下载开始时清零 */
    public long downloadedBytes;

    /** 下载文件总大小（字节），用于计算进度 */
    public long totalBytes;

    /** 用于进度回调的已下载字节数，跨重试累加 */
    public long progressBytes;

    /** 定时输出下载日志的计时器 */
    public RxTimerHelper.DisposableHolder ipLogTimer;

    /**
     * 请求指定资源类型的下载地址，失败时重试 {@value #RETRY_COUNT} 次。
     *
     * @param appId   应用 ID
     * @param appKey  应用密钥
     * @param resType 资源类型
     * @return 下载地址；无新版本时为空字符串
     */
    public final Single<String> requestDownloadUrl(String appId, String appKey,
                                                 int resType) {
        // The locally stored version for this type is sent so the server can decide whether a
        // newer package exists. retry(3) resubscribes the request and its parsing together, so an
        // error Single from parseUrlResponse also causes up to three more attempts (four in all)
        // before doOnError logs once.
        return ApiService.api.getNewVersion(appId, appKey, EvdeMexPrefs.getVersion(resType), resType)
                .flatMap(response -> parseUrlResponse(resType, response))
                .retry(RETRY_COUNT)
                .doOnError(ew -> EvdeMexLog.logInfo( "获取下载地址失败"));
    }

    /**
     * 解析下载地址接口返回结果。
     *
     * @param resType  资源类型
     * @param response Retrofit 响应
     * @return 包含下载地址的 Single；errcode 非 0 时为空字符串；无效响应时为错误
     */
    private Single<String> parseUrlResponse(int resType, Response<EvdeMexEntity> response) {
        // Both variables read the same body, so a null body fails with the get-URL error before
        // errcode is read.
        EvdeMexEntity entity = response.body();
        BaseEntity errInfo = response.body();

        if (errInfo == null) {
            return Single.error(new IllegalArgumentException(ErrorType.ERROR_TYPE_GET_URL_FAIL.errorMsg()));
        }
        int errCode = errInfo.errcode;
        if (entity == null) {
            return Single.error(new IllegalArgumentException(ErrorType.ERROR_TYPE_GET_URL_FAIL.errorMsg()));
        }

        // When errcode is 0 the version is recorded before the URL is checked, so it stays in
        // versionMap even when an empty URL then fails this Single.
        if (errCode == 0) {
            // 记录服务端返回的版本号
            versionMap.put(resType, entity.getVer());
            String url;
            if (!TextUtils.isEmpty(url = entity.getUrl())) {
                return Single.just(url);
            } else {
                return Single.error(new IllegalArgumentException(ErrorType.ERROR_TYPE_GET_URL_FAIL.errorMsg()));
            }
        } else {
            // errcode 非 0：返回空字符串，跳过下载
            Logger.info("没有新版本，或参数错误，读取上次的翻译资源，code:%s", errCode);
            // An empty string is a value, not an error, so retry does not fire and fetchOrEmpty
            // turns it into an empty list.
            return Single.just( "");
        }
    }


    /**
     * 获取下载地址，并在地址非空时下载、解压资源包。
     *
     * @param appId   应用 ID
     * @param appKey  应用密钥
     * @param resType 资源类型
     * @return 解压后的资源列表；无下载地址时为空列表
     */
    public Single<List<ResourceInfo>> fetchResources(String appId, String appKey,
                                                   int resType) {
        // Errors left after all URL retries reach the subscriber unchanged; only a non-empty URL
        // leads to a download.
        return requestDownloadUrl(appId, appKey, resType)
                .flatMap(url -> fetchOrEmpty(resType, url));
    }

    /**
     * 下载地址为空时返回空列表，否则下载并解压。
     *
     * @param resType       资源类型
     * @param url           下载链接，为空字符串表示无可用更新
     */
    private SingleSource fetchOrEmpty(int resType, String url) throws Exception {
        // The raw SingleSource lets both branches fit one flatMap; the no-update branch never
        // touches the file system.
        return TextUtils.isEmpty(url) ? Single.just(Collections.emptyList())
                : fetchAndBatch(url, resType);
    }

    /**
     * 下载资源包并解压，读取配置生成资源列表；下载出错时停止日志计时器。
     *
     * @param url          下载链接
     * @param resType      资源类型
     * @return 解压后的资源列表
     */
    public final Single<List<ResourceInfo>> fetchAndBatch(String url, int resType) {
        // Wrapping the URL in a Maybe lets the download Maybe be flatMapped. doOnError sits before
        // the unzip step, so only download errors stop the log timer. toSingle needs a path to be
        // emitted, and downloadFile always ends with onSuccess or onError.
        return io.reactivex.Maybe.just(url)
                .flatMap(downloadUrl -> downloadFlowable(downloadUrl, resType))
                .doOnError(throwable -> stopTimer())
                .toSingle()
                .flatMap(path -> unzipAndLoad(path, resType));
    }

    /**
     * 依次为每个模式请求下载地址，并过滤出仍需处理的模式。
     *
     * @param appId  应用 ID
     * @param appKey 应用密钥
     * @return 过滤后的 ModeState 列表（mode 为 {@link Integer#MAX_VALUE} 的被过滤）
     */
    public Single<List<ModeState>> verifyAll(String appId, String appKey,
                                           List<ModeState> states) {
        // 无模式需要校验时直接返回空列表，不发任何请求
        if (states == null || states.isEmpty()) {
            return Single.just(Collections.emptyList());
        }
        // flatMap merges the per-mode requests as they finish, so the result order may differ from
        // states. Placeholders with mode Integer.MAX_VALUE are dropped before the list is
        // collected.
        return io.reactivex.Observable.fromIterable(states)
                .flatMap(b -> fetchAndVerify(appId,appKey,b))
                .filter(b -> b.getMode() != Integer.MAX_VALUE)
                .toList();
    }

    /** 构建单个资源项，路径均解析为完整路径。 */
    private ResourceInfo buildResItem(EvdeMexConfig config) {
        // The local path is resolved as given, while the resource path is taken inside the unzip
        // folder; e.g. a resPath of a/b.png becomes <storage>/evdemex_tmp/tmp/unzip/a/b.png.
        return new ResourceInfo(
                config.getResType(),
                resolvePath(config.getLocalPath()),
                resolvePath(UNZIP_DIR + config.getResPath()),
                config.getModuleName()
        );
    }

    /**
     * 请求该模式的下载地址：地址非空且模式未启用时原样返回该模式；
     * 其余情况返回 mode 为 {@link Integer#MAX_VALUE} 的状态，供后续过滤。
     */
    private ObservableSource<ModeState> fetchAndVerify(String appId, String appKey, ModeState modeState) throws Exception {
        // The mode number is passed as the resource type of the URL request.
        int mode = modeState.getMode();
        return requestDownloadUrl(appId, appKey, mode)
                .onErrorReturnItem("")
                .toObservable()
                .map(haveUrl -> {
                    if (!TextUtils.isEmpty(haveUrl)) {
                        if (!modeState.isEnabled()) {
                            return modeState;
                        }
                        // An enabled mode with a new package is not returned; instead prefs record
                        // an update that is pending and not yet applied, and the mode falls
                        // through to the placeholder.
                        EvdeMexPrefs.setUpdatePending(true);
                        EvdeMexPrefs.setUpdateApplied(false);
                    }
                    // The MAX_VALUE mode is the marker that verifyAll filters out; without a URL
                    // every mode ends up here.
                    return new ModeState(Integer.MAX_VALUE, 0);
                });
    }

    /**
     * 将服务端返回的该资源类型版本号写入本地存储（无记录时不处理）。
     */
    public void restoreVersion(int resType) {
        // -1 marks a missing entry, so only versions recorded from an errcode-0 response are
        // saved; e.g. with versionMap {2=5}, type 2 writes 5 and type 3 writes nothing.
        int defVer = -1;
        int v = versionMap.getOrDefault(resType, defVer);
        if (v >= 0) {
            EvdeMexPrefs.setVersion(resType, v);
        }
    }

    /** 清理下载目录下的所有临时文件，并清空版本号记录 */
    public void clearCache() {
        // Deleting the whole evdemex_tmp root also removes partial ZIPs, so the next download
        // starts from zero instead of resuming. After the map is cleared, restoreVersion writes
        // nothing.
        FileUtils.deleteDir(resolvePath(TMP_ROOT_DIR));
        versionMap.clear();
    }

    /** 设置下载进度监听；传入 null 可取消监听 */
    public EvdeMexDownloader setProgressListener(ProgressListener listener) {
        // Returns this so it can be chained after construction.
        this.progressListener = listener;
        return this;
    }

    /**
     * 启动定时器，每 3 分钟输出一次下载耗时、已下载大小和客户端 IP。
     */
    public final void startTimer() {
        // An earlier running timer is disposed first, so repeated starts keep a single periodic
        // logger.
        if (ipLogTimer != null && !ipLogTimer.isDisposed()) {
            RxTimerHelper.disposeQuietly(ipLogTimer);
        }
        // The first tick comes after three minutes and then every three minutes; each tick calls
        // logClientIp, which reads the shared counters at that moment.
        ipLogTimer = RxTimerHelper.startInterval(3 * 60 * 1000L, 3 * 60 * 1000L, new RxTimerHelper.EmptyTimerObserver() {
            @Override
            public void onTick(Long value) {
                logClientIp();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** 停止定时器 */
    public final void stopTimer() {
        if (ipLogTimer != null && !ipLogTimer.isDisposed()) {
            RxTimerHelper.disposeQuietly(ipLogTimer);
        }
    }

    /** 将 EvdeMexConfig 列表按 resType 过滤后映射为 ResourceInfo 列表 */
    public final List<ResourceInfo> buildItems(@NonNull List<EvdeMexConfig> configs, int resType) {
        // Configs of other types are dropped, so a package holding several types yields only the
        // requested one. A package with none of this type gives an empty list.
        return configs.stream()
                .filter(config -> config.getResTypeInt() == resType)
                .map(this::buildResItem)
                .collect(Collectors.toList());
    }

    /**
     * 解压下载的 ZIP 文件到输出目录，并解析其中的 {@code hot_res_config.json}。
     *
     * @return 解析后的资源列表
     */
    @WorkerThread
    public final Single<List<ResourceInfo>> unzipAndLoad(@NonNull String downloadedFile, int resType) {
        // Checked before Single.create, so a missing file fails at once without any unzip attempt.
        if (!FileUtils.isFilePathExists(downloadedFile)) {
            return Single.error(new IllegalArgumentException(ErrorType.ERROR_TYPE_UNZIP_FAIL.errorMsg()));
        }
        // The Single is cold: unzipping runs on every subscription, on the thread that delivers
        // the downloaded path. An exception thrown inside is turned into onError by Single.create.
        return Single.create(sub -> unzipAndReadConfig(downloadedFile, resType, sub));
    }

    /**
     * 解压并读取配置：1. 执行解压 → 2. 解析 JSON 配置文件 → 3. 回调结果或错误
     */
    private void unzipAndReadConfig(String zipPath, int resType, SingleEmitter sub) throws Exception {
        String outputDir = resolvePath(UNZIP_DIR);

        boolean result = ZipUtils.unzipWithEncoding(zipPath, outputDir);
        if (!result) {
            sub.onError(new IllegalArgumentException(ErrorType.ERROR_TYPE_UNZIP_FAIL.errorMsg()));
            return; // 解压失败，通知下游
        }

        // The config must sit at the ZIP root, since it is looked up directly inside the unzip
        // folder.
        File configFile = new File(outputDir, CONFIG_FILE_NAME);
        if (!FileUtils.isFileExists(configFile)) {
            sub.onError(new IllegalArgumentException(ErrorType.ERROR_TYPE_FILE_DATA_FAIL.errorMsg()));
            return; // 配置文件不存在
        }

        // ConfigListType carries the List<EvdeMexConfig> type that erasure would otherwise hide,
        // so each JSON array entry becomes an EvdeMexConfig.
        List<EvdeMexConfig> evdeMexConfigs = GsonHelper.readFileOrAsset(configFile.getAbsolutePath(),
                new ConfigListType(this).getType(), false);
        // An empty array counts as bad data. A non-empty array with no entries of this type still
        // succeeds, with an empty list.
        if (evdeMexConfigs == null || evdeMexConfigs.isEmpty()) {
            sub.onError(new IllegalArgumentException(ErrorType.ERROR_TYPE_FILE_DATA_FAIL.errorMsg()));
            return; // 配置文件为空或无效
        }
        sub.onSuccess(buildItems(evdeMexConfigs, resType));
    }

    /**
     * 下载进度回调
     */
    public interface ProgressListener {
        /**
         * 下载进度更新回调
         *
         * @param progress 已下载字节数与文件总大小之比
         */
        void onProgress(float progress);
    }


    /**
     * 下载文件，返回文件路径；在 io 线程执行，失败时重试 {@value #RETRY_COUNT} 次。
     * 资源类型为 1 时重置进度统计并启动日志定时器。
     *
     * @param downloadUrl 下载链接
     * @return 文件绝对路径
     */
    @WorkerThread
    public final io.reactivex.Maybe<String> downloadFlowable(@NonNull String downloadUrl, final int resType) {
        // The counters are reset once per downloadFlowable call, not per retry. progressBytes
        // therefore keeps growing across retries, while downloadFile resets downloadedBytes on
        // each attempt.
        if (resType == 1) {
            totalBytes = 0;
            progressBytes = 0L;
            startTimer();
        }
        // Maybe.create defers the blocking download until subscription, and subscribeOn runs it on
        // the io scheduler. retry resubscribes the whole download, which then resumes from
        // whatever partial file is on disk.
        return io.reactivex.Maybe.<String>create(sub ->downloadFile(resType, downloadUrl, sub))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(throwable -> reportDownloadError(resType, downloadUrl, throwable))
                .retry(RETRY_COUNT);
    }


    /**
     * 下载文件到临时目录，本地已有部分文件时按 Range 断点续传，结果通过 emitter 回调。
     */
    private void downloadFile(int resType, String downloadUrl, MaybeEmitter emitter) throws Exception {
        // The type is prefixed to the encoded name so each resource type keeps its own file; e.g.
        // type 1 gives 1evdeMex.zip.
        String fileName = resType + URLEncoder.encode(ZIP_FILE_NAME, "UTF-8");
        File outputFile = new File(resolvePath(TMP_DOWNLOAD_DIR), fileName);
        String filePath = outputFile.getAbsolutePath();
        FileUtils.prepareFile(filePath);

        if (resType == 1) {
            // Start time and byte count are reset on every attempt, so the logs measure only the
            // current attempt.
            downloadStartTime = System.currentTimeMillis();
            downloadedBytes = 0;
        }

        InputStream buf = null;
        FileOutputStream os = null;
        boolean success = false;

            try {
                DownloadApi api = DownloadService.getDownloadRetrofit(downloadUrl, 20)
                        .create(DownloadApi.class);
                // A plain request is made first even when resuming, because its length and
                // Last-Modified header decide whether the local file is reused, resumed or
                // discarded.
                Response<ResponseBody> response = api.download(downloadUrl).execute();

                long length = response.body().contentLength();
                long start = 0;
                Date lastModifiedTime = response.headers().getDate("Last-Modified");
                if (outputFile.exists()) {
                    // 服务端文件比本地文件新时，删除本地文件重新下载
                    if (lastModifiedTime != null && lastModifiedTime.getTime() > outputFile.lastModified()) {
                        outputFile.delete();
                    } else {
                        // Completeness is judged only by length; e.g. a 1048576-byte local file
                        // against a Content-Length of 1048576 is emitted as is, without a
                        // download.
                        if (outputFile.length() == length) {
                            // 本地文件已完整，直接返回
                            IoUtils.closeQuietly(response.body());
                            emitter.onSuccess(outputFile.getAbsolutePath());
                            return;
                        } else {
                            // Any other local length resumes from that length; e.g. 300000 bytes
                            // on disk sends the range bytes=300000-.
                            start = outputFile.length();
                        }
                    }
                }
                if (start == 0) {
                    buf = response.body().byteStream();
                } else {
                    // The full-body response is closed before the ranged request, so only one body
                    // stream stays open.
                    IoUtils.closeQuietly(response.body());
                    response = DownloadService.getDownloadRetrofit(downloadUrl, 20)
                            .create(DownloadApi.class)
                            .download("bytes=" + start + "-", downloadUrl)
                            .execute();
                    if (response.body() != null) {
                        buf = response.body().byteStream();
                        // Setting start back to 0 below makes FileOutputStream overwrite the file
                        // instead of appending to it.
                        if (response.code() != 206) {
                            // 服务端未按 Range 返回部分内容时，从头写入
                            start = 0;
                        }
                    } else {
                        emitter.onError(new IOException("请求网络下载数据失败"));
                        return;
                    }
                }
                // Set only from the first attempt's response. If that attempt resumed, totalBytes
                // is the length of the remaining range, not of the whole file.
                if (totalBytes == 0L && resType == 1) {
                    totalBytes = response.body().contentLength();
                }
                // Append mode is used only when a 206 partial response follows the existing bytes.
                os = new FileOutputStream(outputFile, start > 0);
                int len;
                byte[] buff = new byte[8192];
                // Reads blocks of up to 8192 bytes. Every block adds to downloadedBytes for any
                // type, but only type 1 reports progressBytes / totalBytes; e.g. 4096 of 8192
                // bytes gives 0.5.
                while (-1 != (len = buf.read(buff))) {
                    os.write(buff, 0, len);
                    downloadedBytes = downloadedBytes + len;
                    if (resType == 1) {
                        progressBytes = progressBytes + len;
                        if (progressListener != null) {
                            float progress = (float) progressBytes / totalBytes;
                            progressListener.onProgress(progress);
                        }
                    }
                }
                os.flush();
                success = true;
            } catch (Exception ex) {
                // 仅打印异常，随后按下载失败处理
                ex.printStackTrace();
                success = false;
            } finally {
                // The finally block also runs on the early return for a complete file, when both
                // streams are still null.
                IoUtils.closeQuietly(buf);
                IoUtils.closeQuietly(os);
            }

        // Success needs both a finished copy loop and the file still being present.
        if (success && FileUtils.isFileExists(outputFile)) {
            emitter.onSuccess(outputFile.getAbsolutePath());
            if (resType == 1) {
                // Within this method the timer is stopped only on a type-1 success; download
                // errors stop it through fetchAndBatch.
                stopTimer();
            }
        } else {
            // 文件未成功下载完成，返回错误状态
            emitter.onError(new IllegalArgumentException(ErrorType.ERROR_TYPE_DOWNLOAD_FAIL.errorMsg()));
        }
    }

    /**
     * 下载出错时记录失败日志（仅资源类型为 1）。
     * @param resType 资源类型
     * @param throwable 错误
     */
    private void reportDownloadError(int resType, String downloadUrl, Throwable throwable) throws Exception {
        // Elapsed time and byte count come from the shared fields, so they describe the attempt
        // that just failed.
        if (resType == 1) {
            logDownloadFailure(downloadUrl,System.currentTimeMillis() - downloadStartTime, downloadedBytes);
        }
    }

    /**
     * 记录下载进度日志，包含下载耗时、已下载大小和客户端 IP。
     * <p>
     * 已有缓存 IP 时直接使用，否则先请求 IP；IP 获取失败时也会记录日志。
     */
    public void logClientIp() {
        // The IP is looked up again on each call until one lookup succeeds; the result is then
        // cached in clientIp for all later logs.
        if (TextUtils.isEmpty(clientIp)) {
            ApiService.api.getClientIp().enqueue(new Callback<ClientIPEntity>() {
                @Override
                public void onResponse(@NonNull Call<ClientIPEntity> call, @NonNull Response<ClientIPEntity> response) {
                    ClientIPEntity entity = response.body();
                    String tempIp = "";
                    if (entity != null && entity.errcode == 0) {
                        tempIp = entity.getData();
                        clientIp = tempIp;
                    }
                    // Elapsed ms and downloadedBytes are read when the callback runs, not when the
                    // timer ticked.
                    EvdeMexLog.logErrorFormat("当前下载耗时为 %s 当前下载大小为 %s 当前ip为 %s",(System.currentTimeMillis() - downloadStartTime), downloadedBytes, tempIp);
                }

                @Override
                public void onFailure(@NonNull Call<ClientIPEntity> call, @NonNull Throwable throwable) {
                    EvdeMexLog.logErrorFormat("当前下载耗时为 %s 当前下载大小为 %s 当前ip获取失败",(System.currentTimeMillis() - downloadStartTime), downloadedBytes);
                }
            });
        } else {
            EvdeMexLog.logErrorFormat("当前下载耗时为 %s 当前下载大小为 %s 当前ip为 %s",(System.currentTimeMillis() - downloadStartTime), downloadedBytes, clientIp);
        }
    }

    /**
     * 记录下载失败日志，包含下载URL、耗时、下载大小和客户端 IP。
     * <p>
     * 已有缓存 IP 时直接使用，否则先请求 IP；IP 获取失败时以空 IP 记录。
     */
    public void logDownloadFailure(String url, long useTime, long size) {
        if (TextUtils.isEmpty(clientIp)) {
            // The IP result does not change the url, time and size passed in; it only adds the IP
            // to the line.
            ApiService.api.getClientIp().enqueue(new Callback<ClientIPEntity>() {
                @Override
                public void onResponse(@NonNull Call<ClientIPEntity> call, @NonNull Response<ClientIPEntity> response) {
                    ClientIPEntity ipEntity = response.body();
                    String tempIp = "";
                    if (ipEntity != null && ipEntity.errcode == 0) {
                        tempIp = ipEntity.getData();
                        clientIp = tempIp;
                    }
                    EvdeMexLog.logInfoFormat("下载文件失败,下载地址为：%s 下载耗时为：%sms 此次下载的文件大小为:%s ip地址为:%s", url, useTime, size, tempIp);
                }

                @Override
                public void onFailure(@NonNull Call<ClientIPEntity> call, @NonNull Throwable throwable) {
                    EvdeMexLog.logInfoFormat("下载文件失败,下载地址为：%s 下载耗时为：%sms 此次下载的文件大小为:%s ip地址为:%s", url, useTime, size, "");
                }
            });
        } else {
            // The cached IP is used directly, so no network call is made on this path.
            EvdeMexLog.logInfoFormat("下载文件失败,下载地址为：%s 下载耗时为：%sms 此次下载的文件大小为:%s ip地址为:%s", url, useTime,size, clientIp);
        }
    }

    //region 路径工具方法
    /** 解析相对路径到完整路径 */
    public final String resolvePath(String relative) {
        // Every path in this class is built here, so all temp files live under
        // StorageUtils.getStorageDir(); e.g. TMP_ROOT_DIR becomes <storage>/evdemex_tmp/.
        return StorageUtils.getStorageDir().getAbsolutePath() + File.separator + relative;
    }
    //endregion
}
