package share.platform;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import app.login.ActionCallback;

/**
 * 分享操作接口
 */

public interface ShareAction {
    /**
     * 生成以当前时间戳结尾的图片文件名
     *
     * @param prefix 文件名前缀
     * @return 文件名
     */
    default String createFileName(String prefix) {
        // Name is prefix plus current epoch milliseconds plus ".jpeg", e.g. "img" gives
        // "img1700000000000.jpeg"; two calls in the same millisecond give the same name.
        return prefix + System.currentTimeMillis() + ".jpeg";
    }

    /**
     * 判断是否安装
     */
    boolean isInstalled(Activity context);

    /**
     * 分享文本
     *
     * @param shareInfo 需要分享的信息
     * @param listener  用户监听器
     */
    void shareText(Activity context, ShareInfo shareInfo, @NonNull ActionCallback listener);

    /**
     * 分享单张图片
     *
     * @param context   上下文的activity
     * @param shareInfo 需要分享的信息
     * @param listener  用户监听器
     */
    void shareImage(Activity context, ShareInfo shareInfo, @NonNull ActionCallback listener);

    /**
     * 分享单个视频
     *
     * @param context   上下文的activity
     * @param shareInfo 需要分享的信息
     * @param listener  用户监听器
     */
    void shareVideo(Activity context, ShareInfo shareInfo, @NonNull ActionCallback listener);

    /**
     * 获取分享平台的名字
     */
    SupportedPlatformEnum getName();

    /**
     * 释放资源
     */
    void release();

    /**
     * 接收Activity的结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        intent数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Empty by default, so implementations only override it when they need it.
     */
    default void cancelShare() {
    }

    /**
     * Told when the platform app reports a finished share back to this app; empty by default.
     */
    default void notifyComplete() {
    }
}
