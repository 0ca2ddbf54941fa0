/*
 * Calls the create and delete URLs directly through LiveApi instead of using BasePlatform's
 * publish flow. start creates a live session from the live title and frame size, keeps the
 * returned id and RTMP URL in liveInfo, and maps failures to local error codes. stop requests
 * deletion of that session with the stored token and ignores the answer.
 */
package app.live.platform;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.live.data.api.entity.LiveInfo;
import com.dorratec.live.data.api.entity.WeiBoLiveInfo;

import app.live.LiveApi;
import app.config2.LivePlatformInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeiboPlatform implements LivePlatform2 {

    public LiveInfo liveInfo;

    public static final String CREATE_URL = "https://api.weibo.com/2/proxy/live/create";
    public static final String DELETE_URL = "https://api.weibo.com/2/proxy/live/delete";

    /**
     * Filled from start's title argument and reused by stop.
     */
    public String accessToken;

    @Override
    public void stop() {
        // A delete is sent only after start has stored a session; its reply and any failure are
        // ignored.
        if (this.liveInfo == null) {
            return;
        }
        LiveApi.api.updateWeiboLive(DELETE_URL, accessToken, this.liveInfo.getLiveVideoId()).enqueue(new Callback<WeiBoLiveInfo>() {
            @Override
            public void onResponse(@NonNull Call<WeiBoLiveInfo> call, @NonNull Response<WeiBoLiveInfo> response) {

            }

            @Override
            public void onFailure(@NonNull Call<WeiBoLiveInfo> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    public boolean needsPlatformAuth() {
        return false;
    }

    @Override
    public void start(@Nullable String title, @Nullable String description, @Nullable String coverUrl, @NonNull LivePlatformInfo settings, @NonNull LivePlatformCallback callback) {
        this.accessToken = title;
        //获取推流地址
        LiveApi.api.createWeiboLive(CREATE_URL, title, settings.getLiveTitle(), String.valueOf(settings.getWidth()), String.valueOf(settings.getHeight())).enqueue(new Callback<WeiBoLiveInfo>() {
            @Override
            public void onResponse(@NonNull Call<WeiBoLiveInfo> call, @NonNull Response<WeiBoLiveInfo> response) {
                WeiBoLiveInfo liveInfo = response.body();
                if (liveInfo != null && !TextUtils.isEmpty(liveInfo.getRtmpUrl())) {
                    WeiboPlatform.this.liveInfo = new LiveInfo();
                    WeiboPlatform.this.liveInfo.setLiveVideoId(liveInfo.getId());
                    WeiboPlatform.this.liveInfo.setRtmpUrl(liveInfo.getRtmpUrl());
                    // The live id is kept for stop, but the callback receives an empty id.
                    callback.onSuccess(liveInfo.getRtmpUrl(), "");
                } else if (liveInfo != null && liveInfo.getErrorCode() == 20014) {
                    callback.onError(20005);
                } else {
                    callback.onError(2);
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeiBoLiveInfo> call, @NonNull Throwable t) {
                callback.onError(2);
            }
        });
    }
}
