package share.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorratec.share.common.constant.SupportedPlatformEnum;

import app.login.LoginCallback;

/**
 * 分享平台接口
 */

public interface ShareTarget {
    /**
     * 是否安装对应app
     *
     * @param context 上下文
     * @return 已安装则为true ，否则为false
     */
    boolean isInstalled(Context context);


    /**
     * 分享
     *
     * @param context  上下文
     * @param listener 监听器
     */
    void share(Activity context, @NonNull LoginCallback listener);

    /**
     * 获取分享平台的名字
     */
    SupportedPlatformEnum getName();

    /**
     * 接收Activity的结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        intent数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 接收事件消息，默认不处理
     */
    default void onEvent(Object event) {
    }
}
