package app.live.platform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.live.data.api.entity.LiveInfo;

import app.config2.LivePlatformInfo;

/**
 * 直播平台推流信息获取接口
 * <p>每个实现该接口的类负责获取某一个平台的推流信息，例如{@link KuaishouPlatform}类获取快手平台的推流信息</p>
 *
 */
public interface LivePlatform2 {
    /**
     * True when the platform requires the user to sign in with that platform before starting.
     */
    boolean needsPlatformAuth();

    /**
     * 开始直播
     *
     * @param title       直播标题
     * @param description 直播描述
     * @param coverUrl    封面url
     * @param settings    直播平台设置，包括平台标识等参数
     * @param callback    回调接口
     */
    void start(@Nullable String title, @Nullable String description,
               @Nullable String coverUrl,
               @NonNull LivePlatformInfo settings,
               @NonNull LivePlatformCallback callback);

    /**
     * Ends the live session started by start; implementations may do nothing if no session was
     * created.
     */
    void stop();

    interface LivePlatformCallback {
        /**
         * 查询直播平台成功，启动直播成功
         *
         * @param rtmpUrl     rtmp服务器
         * @param liveVideoId 直播id
         */
        void onSuccess(String rtmpUrl, String liveVideoId);

        /**
         * 查询直播平台错误
         *
         * @param errorNo 错误码
         */
        void onError(int errorNo);

        /**
         * Called instead of onSuccess when the server answers with Kuaishou-specific content;
         * no-op by default so other platforms need not implement it.
         */
        default void onKwaiContent(LiveInfo.KwaiContent content) {
        }
    }
}
