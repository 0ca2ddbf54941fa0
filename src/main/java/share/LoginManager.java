/*
 * Keeps login state in static fields: a list of login platforms built by reflection from fixed
 * class names, the platform picked by the latest login and its callback. login finds the platform,
 * checks it is installed, stores the callback and starts LoginFakeActivity. Later events go to
 * that stored platform through dispatchResult. Each login call overwrites currentPlatform, even
 * one that then fails.
 */
package share;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorratec.share.common.activity.LoginFakeActivity;
import com.dorratec.share.common.constant.SupportedPlatformEnum;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginCallback;
import share.platform.ShareTarget;
import logging.Logger;

public class LoginManager {
    public static final String TAG = "LoginManager";
    public static List<ShareTarget> platforms = null;
    public static final String[] PLATFORM_CLASS_NAMES = {
            "com.dorratec.share.qq.QQLoginPlatform",
            "com.dorratec.share.weixin.WXLoginPlatform",
            "com.dorratec.share.weibo.WeiboLoginPlatform",
            "com.dorratec.share.facebook.FacebookLoginPlatform",
            "com.dorratec.share.twitter.TwitterLoginPlatform"
    };

    public static ShareTarget currentPlatform;
    public static LoginCallback callback;

    public static ShareTarget getCurrentPlatform() {
        return currentPlatform;
    }

    public static LoginCallback getCallback() {
        return callback;
    }

    /**
     * Creates each named class through its no-arg constructor; a class that is absent or fails to
     * load or construct is logged and skipped, so the list may be shorter than the names array or
     * empty.
     */
    public static List<ShareTarget> createPlatforms() {
        List<ShareTarget> shareTargets = new ArrayList<>();
        for (String name : PLATFORM_CLASS_NAMES) {
            try {
                Class shareClass = Class.forName(name);
                ShareTarget shareTarget = (ShareTarget) shareClass.newInstance();
                shareTargets.add(shareTarget);
            } catch (Throwable e) {
                Logger.e("LoginManager创建失败，平台为" + name);
            }
        }
        return shareTargets;
    }

    /**
     * Builds the list on first use only, then compares the enum from getName by identity; returns
     * null when no platform matches.
     */
    public static ShareTarget findPlatform(SupportedPlatformEnum supportedPlatformEnum) {
        if (platforms == null) {
            platforms = new ArrayList<>();
            platforms.addAll(createPlatforms());
        }
        for (ShareTarget shareTarget : platforms) {
            if (supportedPlatformEnum == shareTarget.getName()) {
                return shareTarget;
            }
        }
        return null;
    }

    /**
     * Needs an earlier login that found a platform, because it calls currentPlatform directly.
     */
    public static void dispatchResult(@NonNull Object object) {
        LoginManager.currentPlatform.onEvent(object);
    }

    /**
     * Replaces the list with newly created instances, dropping any earlier ones.
     */
    public static void reloadPlatforms() {
        platforms = new ArrayList<>();
        platforms.addAll(createPlatforms());
    }

    public static void login(Context context, SupportedPlatformEnum supportedPlatformEnum, LoginCallback callback) {
        ShareTarget shareTarget = findPlatform(supportedPlatformEnum);
        // Set before the checks, so a failed lookup leaves currentPlatform null.
        currentPlatform = shareTarget;

        if (shareTarget == null) {
            callback.onError(2, "未找到对应分享平台" + supportedPlatformEnum);
            return;
        }

        if (!shareTarget.isInstalled(context)) {
            callback.onError(2, "您还未安装" + supportedPlatformEnum + "软件");
            return;
        }

        // The callback is stored only once the platform is found and installed; getCallback
        // returns it afterwards.
        LoginManager.callback = callback;
        LoginFakeActivity.start(context);
    }
}
