/*
 * Shared start and stop flow for platforms whose stream address comes from the app's own live API.
 * start stores the title, description, cover URL and settings, and wraps each text value as an
 * octet-stream multipart body, with null sent as empty. It adds a subclass-built extra-params
 * string and, only when the platform name is "kuaishou", a cover image part, then enqueues
 * publishLive. The returned LiveInfo is kept so stop can send stopLive with its live video id, and
 * stop clears settings however that call ends.
 */
package app.live.platform;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.live.data.api.entity.LiveInfo;
import com.dorratec.net.BaseEntity;

import app.live.LiveApi;
import app.AppContextHolder;
import app.config2.LivePlatformInfo;
import app.net.BaseNetCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 直播平台基类，通过服务端接口获取推流地址
 *
 */
public abstract class BasePlatform implements LivePlatform2 {

    /**
     * Set by start and cleared when a stop request finishes; while it is null, stop returns early.
     */
    public LivePlatformInfo settings;

    public String description;
    public String title;
    public String coverUrl;

    /**
     * Reply from the last publish, kept even when its RTMP URL is rejected; nothing here clears
     * it.
     */
    public LiveInfo liveInfo;

    @Override
    public void stop() {
        // Nothing is sent if start never got a reply or a previous stop already finished.
        if (this.liveInfo == null || settings == null) {
            return;
        }
        String liveVideoId = this.liveInfo.getLiveVideoId();

        LiveApi.api.stopLive(liveVideoId, settings.getPlatformName(), title, description, coverUrl, "KUAISHOU_APP_ID", "BIZ_ID")
                .enqueue(new BaseNetCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity bean) {
                        settings = null;
                    }

                    @Override
                    public void onError(Throwable err, int code, String msg) {
                        settings = null;
                    }
                });
    }

    @Override
    public void start(@Nullable String title, @Nullable String description,
                      @Nullable String coverUrl,
                      @NonNull LivePlatformInfo settings,
                      @NonNull LivePlatformCallback callback) {
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
        this.settings = settings;

        RequestBody titleBody = RequestBody.create(orEmpty(title), MediaType.get("application/octet-stream"));
        RequestBody typeBody = RequestBody.create(orEmpty(settings.getPlatformName()), MediaType.get("application/octet-stream"));
        RequestBody contentBody = RequestBody.create(orEmpty(description), MediaType.get("application/octet-stream"));
        RequestBody previewUrl = RequestBody.create(orEmpty(coverUrl), MediaType.get("application/octet-stream"));
        RequestBody puid = RequestBody.create(orEmpty(settings.getPuid()), MediaType.get("application/octet-stream"));
        // Built after this.settings is assigned, because subclasses read settings while building
        // the string.
        RequestBody extraParamsBody = RequestBody.create(orEmpty(buildExtraParams()), MediaType.get("application/octet-stream"));
        MultipartBody.Part multipartCover = buildCoverPart(settings.getCoverUri());
        LiveApi.api.publishLive(titleBody, typeBody, contentBody, previewUrl, puid, extraParamsBody, multipartCover)
                .enqueue(new BaseNetCallback<LiveInfo>() {
                    @Override
                    public void onSuccess(LiveInfo bean) {
                        // Error code 20011 hands the returned content to onKwaiContent instead of
                        // reporting success or error.
                        if (bean.errcode == 20011) {
                            callback.onKwaiContent(bean.getKwaiContent());
                        } else {
                            liveInfo = bean;
                            String rtmpUrl = liveInfo.getRtmpUrl();
                            if (!TextUtils.isEmpty(rtmpUrl) && rtmpUrl.startsWith("rtmp://")) {
                                callback.onSuccess(liveInfo.getRtmpUrl(), liveInfo.getLiveVideoId());
                            } else {
                                callback.onError(bean.errcode);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable err, int code, String msg) {
                        // The code supplied by BaseNetCallback is passed straight to the caller.
                        callback.onError(code);
                    }
                });
    }

    @Nullable
    public final MultipartBody.Part buildCoverPart(String coverUri) {
        MultipartBody.Part multipartCover = null;
        // Any other platform name gets no file part, and an IOException while opening or reading
        // also leaves it null.
        if (TextUtils.equals("kuaishou", settings.getPlatformName())) {
            try {
                Uri uri = Uri.parse(coverUri);
                InputStream inputStream = AppContextHolder.getInstance().getContext().getContentResolver().openInputStream(uri);
                RequestBody coverBody = RequestBody.create(readAllBytes(inputStream), MediaType.get("application/octet-stream"));
                // The part is always named "file" with file name "cover.jpg", whatever bytes the
                // URI holds.
                multipartCover = MultipartBody.Part.createFormData("file", "cover.jpg", coverBody);
            } catch (IOException ignored) {
            }
        }
        return multipartCover;
    }

    /**
     * Turns null into "" so RequestBody.create always receives text.
     */
    public final String orEmpty(@Nullable String s) {
        if (s == null) {
            return "";
        }
        return s;
    }

    /**
     * Must not return null; the string is sent verbatim as the extra-params part.
     */
    @NonNull
    public abstract String buildExtraParams();

    public final byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int nRead;
        byte[] data = new byte[1024];
        // Copies 1024-byte chunks until read returns -1, so the whole stream is held in memory; an
        // empty stream yields a zero-length array.
        while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }
        return buffer.toByteArray();
    }
}
