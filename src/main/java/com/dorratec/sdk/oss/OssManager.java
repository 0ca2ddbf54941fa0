/*
 * Uploads a local file or content URI to Alibaba Cloud OSS and reports progress together with the
 * final access URL. upload first fetches temporary credentials by sending an AES-encrypted,
 * URL-encoded secret to the oss/sts endpoint. It then decrypts and checks the reply and runs a
 * resumable upload whose callbacks feed the same Observable. init must run first, because it sets
 * the static key, IV, pass name and preference store that every call shares. A failed upload
 * records its object name against the file path so the next call asks for a resume, and a
 * successful one clears that record.
 */
package com.dorratec.sdk.oss;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.sdk.oss.exception.ClientError;
import com.dorratec.sdk.oss.exception.OssException;
import com.dorratec.sdk.oss.exception.ServiceError;

import app.AppContextHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

import ps.Schedulers;

public class OssManager {
    /**
     * Set only by init; upload throws NullPointerException straight away, before building any
     * Observable, while any of these three is null.
     */
    private static String KEY;
    private static String IV;
    private static String PASS_NAME;
    /**
     * Created by init; if init never ran, getSecret fails inside getSts and the failure arrives as
     * an OssException of type 1.
     */
    private static OssData data;

    private OssManager() {}

    /**
     * Builds the client from the temporary STS credentials and endpoint, using the application
     * context from AppContextHolder rather than one passed by the caller.
     */
    @NonNull
    private static OSSClient createOssClient(Sts.Config config) {
        OSSCredentialProvider credential = new OSSStsTokenCredentialProvider(
                config.accessKeyId, config.accessKeySecret, config.stsToken
        );
        final CreateBucketRequest request = new CreateBucketRequest(config.bucket);
        request.setBucketACL(CannedAccessControlList.PublicRead);
        request.setLocationConstraint(config.region);
        Context context = AppContextHolder.getInstance().getApplication();
        return new OSSClient(context, config.endpoint, credential);
    }

    /**
     * Joins the CDN base and the object name with a slash, so cdn "cdn" and name "a/b.jpg" give
     * "cdn/a/b.jpg"; toSts has already made sure both are non-empty.
     */
    private static String getAccessUrl(Sts sts) {
        return sts.config.cdn + '/' + sts.name;
    }

    /**
     * On success, drops the resume record for the path and completes the stream. On failure,
     * stores sts.name under the path so the next getSecret sends the resume flag with the same
     * name, then emits an OssException. tryOnError drops the error instead of failing when the
     * subscriber has already disposed.
     */
    @NonNull
    private static <T extends OSSRequest, R extends OSSResult>
    OSSCompletedCallback<T, R> getOssCompletedCallback(
            ObservableEmitter<Float> emitter, final Sts sts, final String filepath
    ) {
        return new OSSCompletedCallback<T, R>() {
            @Override
            public void onSuccess(T request, R result) {
                data.removeKey(filepath);
                emitter.onComplete();
            }

            @Override
            public void onFailure(T request, ClientException clientException, ServiceException serviceException) {
                data.saveString(filepath, sts.name);

                // Type 2 marks client-side failures, including cancellation; the else branch
                // expects serviceException to be non-null whenever clientException is null.
                if (clientException != null) {
                    ClientError clientError = new ClientError();
                    clientError.canceled = clientException.isCanceledException();
                    OssException exception = new OssException(clientException.getMessage(), clientException.getCause());
                    exception.clientError = clientError;
                    exception.exceptionType = 2;
                    emitter.tryOnError(exception);
                } else {
                    ServiceError serviceError = new ServiceError();
                    serviceError.statusCode = serviceException.getStatusCode();
                    serviceError.message = serviceException.getMessage();
                    serviceError.errorCode = serviceException.getErrorCode();
                    serviceError.requestId = serviceException.getRequestId();
                    serviceError.hostId = serviceException.getHostId();
                    serviceError.rawMessage = serviceException.getRawMessage();
                    serviceError.partNumber = serviceException.getPartNumber();
                    serviceError.partEtag = serviceException.getPartEtag();
                    OssException exception = new OssException(serviceException.getMessage(), serviceException.getCause());
                    exception.serviceError = serviceError;
                    exception.exceptionType = 3;
                    emitter.tryOnError(exception);
                }
            }
        };
    }

    private static String getOssRecordDir() {
        return StorageUtils.getDirectory().getAbsolutePath();
    }

    /**
     * Forwards every SDK progress event as a fraction from calculateProgress on the same emitter
     * that the completion callback ends.
     */
    @NonNull
    private static <T>
    OSSProgressCallback<T> getProgressCallback(ObservableEmitter<Float> emitter) {
        return (request, currentSize, totalSize) ->
                emitter.onNext(calculateProgress(currentSize, totalSize));
    }

    /**
     * Uses the Uri constructor when FileUtils.isUri accepts the path and the plain file path one
     * otherwise; both keep their resume records in the StorageUtils directory.
     */
    @NonNull
    private static ResumableUploadRequest getResumeUploadRequest(@NonNull Sts sts, @NonNull String filepath) {
        final String record = getOssRecordDir();
        if (FileUtils.isUri(filepath)) {
            return new ResumableUploadRequest(sts.config.bucket, sts.name, Uri.parse(filepath), record);
        } else {
            return new ResumableUploadRequest(sts.config.bucket, sts.name, filepath, record);
        }
    }

    /**
     * A name saved for this path by an earlier failure takes priority over the caller's filename
     * and sets CUSTOM_RESUME; an empty or missing record keeps the caller's filename with
     * CUSTOM_DEFAULT.
     */
    private static Secret getSecret(int userId, @NonNull Scene scene,
                                    String filename, @NonNull String filepath) {
        Secret secret = new Secret();
        secret.userId = userId;
        secret.scene = scene;
        String filename2 = data.getString(filepath);
        if (TextUtils.isEmpty(filename2)) {
            secret.filename = filename;
            secret.custom = Secret.CUSTOM_DEFAULT;
        } else {
            secret.filename = filename2;
            secret.custom = Secret.CUSTOM_RESUME;
        }
        return secret;
    }

    private static Observable<Sts> getSts(int userId, String token, @NonNull Scene scene,
                                          String filename, @NonNull String filepath) {
        // defer builds and encrypts the secret on each subscription, so every attempt gets a fresh
        // ts and the latest saved name. The local data shadows the static OssData field. The
        // Base64 text is URL-encoded because it can hold '+', '/' and '='.
        return Observable.defer(() -> {
                    Secret secret = getSecret(userId, scene, filename, filepath);
                    String json = secret.toJson();
                    String data = Ciphers.encrypt(json, KEY, IV);
                    String newData = URLEncoder.encode(data, "utf-8");
                    return OssNet.api.getSts("android", PASS_NAME, newData, token);
                }).map(OssManager::toSts)
                .onErrorResumeNext(e -> {
                    OssException exception = new OssException(e.getMessage(), e);
                    exception.exceptionType = 1;
                    return Observable.error(exception);
                });
    }

    /**
     * Each call replaces the static values for all later uploads.
     */
    public static void init(Context context, String key, String iv, String passName) {
        KEY = key;
        IV = iv;
        PASS_NAME = passName;
        data = new OssData(context);
    }

    private static Observable<Float> resumeUpload(@NonNull Sts sts, @NonNull String filepath) {
        // Each subscription creates a new client and task. Disposing cancels the task, and because
        // deleting on cancel is off, the uploaded parts and record stay so a later attempt can
        // resume.
        return Observable.create(emitter -> {
            var client = createOssClient(sts.config);
            var req = getResumeUploadRequest(sts, filepath);
            req.setDeleteUploadOnCancelling(Boolean.FALSE);
            req.setProgressCallback(getProgressCallback(emitter));
            var task = client.asyncResumableUpload(req, getOssCompletedCallback(emitter, sts, filepath));
            emitter.setCancellable(task::cancel);
        });
    }

    @NonNull
    private static Function<Throwable, ObservableSource<Pair<Float, String>>>
    mapError() {
        // Errors that are not already OssException are wrapped without setting exceptionType;
        // OssException instances pass through unchanged, keeping their type.
        return e -> {
            if (!(e instanceof OssException)) {
                return Observable.error(new OssException(e.getMessage(), e));
            }
            return Observable.error(e);
        };
    }

    private static Sts toSts(Result result) throws Exception {
        // A non-zero errcode becomes an error such as "oss/sts 403:denied" for errcode 403 and
        // errmsg "denied". The data is then URL-decoded and decrypted, the reverse of the request.
        if (result.errcode != 0) {
            throw new Exception(String.format(Locale.ENGLISH, "oss/sts %d:%s", result.errcode, result.errmsg));
        }
        String data = URLDecoder.decode(result.data, "utf-8");
        data = Ciphers.decrypt(data, KEY, IV);
        Sts sts = Sts.fromJson(data);
        // Rejected because getAccessUrl needs both the name and config.cdn.
        if (TextUtils.isEmpty(sts.name)
                || sts.config == null
                || TextUtils.isEmpty(sts.config.cdn)) {
            throw new Exception("oss/sts access url is null.");
        }
        return sts;
    }

    public static Observable<Pair<Float, String>> upload(int userId, String token, @NonNull Scene scene,
                                                         String filename, @NonNull String filepath) {
        // These checks run at call time, so a missing init throws here instead of arriving through
        // onError.
        Objects.requireNonNull(KEY);
        Objects.requireNonNull(IV);
        Objects.requireNonNull(PASS_NAME);

        // Each call has its own holder. doOnNext fills it before concatMap starts the upload, so
        // every progress pair carries the URL. The stream completes on success without an extra
        // final item.
        AtomicReference<String> accessUrl = new AtomicReference<>();
        return getSts(userId, token, scene, filename, filepath)
                .doOnNext(sts -> accessUrl.set(getAccessUrl(sts)))
                .concatMap(sts -> resumeUpload(sts, filepath))
                .map(f -> Pair.create(f, accessUrl.get()))
                .onErrorResumeNext(mapError())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Clamped to 1.0 once currentSize reaches totalSize, so 512 of 2048 gives 0.25 and 0 of 0
     * gives 1.0 without dividing by zero.
     */
    private static float calculateProgress(long currentSize, long totalSize) {
        return (float) (currentSize < totalSize ? currentSize * 1.0 / totalSize : 1.0);
    }

}
