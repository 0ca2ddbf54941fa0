/*
 * Entry that never starts a stream: start reports error 10002 through the callback at once,
 * without any network call, stop does nothing, and no platform auth is requested.
 */
package app.live.platform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.live.data.api.entity.LiveInfo;

import app.config2.LivePlatformInfo;

public class FacebookPlatform implements LivePlatform2 {
    public LiveInfo liveInfo;

    @Override
    public boolean needsPlatformAuth() {
        return false;
    }

    @Override
    public void start(@Nullable String title, @Nullable String description, @Nullable String coverUrl, @NonNull LivePlatformInfo settings, @NonNull LivePlatformCallback callback) {
        // 不支持 Facebook 直播，直接回调错误
        callback.onError(10002);
    }

    @Override
    public void stop() {

    }
}
