/*
 * Sends share requests to platform objects that are created by reflection from fixed class names
 * and held in static fields. share wraps the caller's callback so each result is delivered on the
 * main thread, then startShare picks the content type. For SINA_WEIBO, QQ, QQ_ZONE, TWITTER and
 * FACEBOOK it stores the info and callback in static fields and starts ShareFakeActivity; other
 * platforms go straight to doShare. doShare validates the request, records the chosen platform as
 * currentPlatform and calls its image, video or text method. cancel and onActivityResult forward
 * to that current platform.
 */
package share;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.share.common.activity.ShareFakeActivity;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import java.util.ArrayList;
import java.util.List;

import app.share.ShareSdk;

import share.platform.ShareAction;

import app.login.ActionCallback;

import io.reactivex.Completable;
import schedulers.AppSchedulers;
import logging.Logger;

public class ShareManager {
    public static final String TAG = "ShareManager";
    /**
     * Null until the first findPlatform or init call fills it.
     */
    public static List<ShareAction> platforms = null;
    public static final String[] PLATFORM_CLASS_NAMES = {
            "com.dorratec.share.qq.QQSharePlatform",
            "com.dorratec.share.qq.QZoneSharePlatform",
            "com.dorratec.share.weixin.WXSharePlatform",
            "com.dorratec.share.weibo.WeiboSharePlatform",
            "com.dorratec.share.twitter.TwitterSharePlatform",
            "com.dorratec.share.facebook.FacebookSharePlatform",
    };

    public static ShareAction currentPlatform;
    public static ActionCallback callback;
    /**
     * Holds the share info between startShare and shareWithSharedInfo for the platforms sent
     * through ShareFakeActivity.
     */
    public static ShareInfo shareInfo;

    public static ActionCallback getCallback() {
        return callback;
    }

    public static ShareAction findPlatform(SupportedPlatformEnum supportedPlatformEnum) {
        if (platforms == null) {
            platforms = new ArrayList<>();
            platforms.addAll(createPlatforms());
        }

        for (ShareAction target : platforms) {
            if (supportedPlatformEnum == target.getName()) {
                return target;
            }
        }
        return null;
    }

    /**
     * Creates each named class through its no-arg constructor; a failure is logged and that
     * platform is skipped, so the result may be empty.
     */
    public static List<ShareAction> createPlatforms() {
        List<ShareAction> shareTargets = new ArrayList<>();
        for (String name : PLATFORM_CLASS_NAMES) {
            try {
                Class shareClass = Class.forName(name);
                ShareAction shareTarget = (ShareAction) shareClass.newInstance();
                shareTargets.add(shareTarget);
            } catch (Throwable e) {
                Logger.e("ShareManager创建失败，平台为" + name);
            }
        }
        return shareTargets;
    }

    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String TYPE_WEBPAGE = "WEBPAGE";

    /**
     * Example: WE_CHAT with isShareVideo true gives VIDEO and with false gives WEBPAGE, QQ gives
     * WEBPAGE, and SINA_WEIBO gives IMAGE; shareInfo is read only for the two WeChat constants.
     */
    public static String getShareType(SupportedPlatformEnum platformEnum, ShareInfo shareInfo) {
        //分享到新浪微博只支持图片
        if (platformEnum == SupportedPlatformEnum.SINA_WEIBO) {
            return TYPE_IMAGE;
        }
        //分享视频只支持微信
        if (platformEnum == SupportedPlatformEnum.WE_CHAT
                || platformEnum == SupportedPlatformEnum.WE_CHAT_MOMENTS) {
            if (shareInfo.isShareVideo()) return TYPE_VIDEO;
            else return TYPE_WEBPAGE;
        }
        return TYPE_WEBPAGE;
    }

    /**
     * Needs an earlier doShare that found a platform, since it calls currentPlatform directly.
     */
    public static void cancel() {
        currentPlatform.cancelShare();
    }

    /**
     * Builds a new list of platform instances, replacing any earlier one, and calls release on
     * each.
     */
    public static void init() {
        platforms = new ArrayList<>();
        platforms.addAll(createPlatforms());
        for (ShareAction shareAction : platforms) {
            shareAction.release();
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        currentPlatform.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each wrapper method runs the caller's callback through an already-complete Completable
     * observed on the main scheduler, so results reach the caller on the main thread whatever
     * thread the platform reports from.
     */
    public static void share(Activity activity, SupportedPlatformEnum platform, ShareInfo shareInfo, ActionCallback callback) {

        startShare(activity, platform, shareInfo, new ActionCallback() {
            @Override
            public void onCancel() {
                Completable.complete().observeOn(AppSchedulers.mainThread()).doOnComplete(callback::onCancel).subscribe();
            }

            @Override
            public void onError(int code, String error) {
                Completable.complete().observeOn(AppSchedulers.mainThread()).doOnComplete(() -> callback.onError(code, error)).subscribe();
            }

            @Override
            public void onComplete() {
                Completable.complete().observeOn(AppSchedulers.mainThread()).doOnComplete(callback::onComplete).subscribe();
            }
        });

    }

    public static void startShare(Activity activity, SupportedPlatformEnum platform, ShareInfo shareInfo, ActionCallback callback) {
        // WE_CHAT_MOMENTS becomes WE_CHAT with a flag set on the caller's ShareInfo; this happens
        // before getShareType, so the type is chosen for WE_CHAT.
        if (SupportedPlatformEnum.WE_CHAT_MOMENTS == platform) {
            platform = SupportedPlatformEnum.WE_CHAT;
            shareInfo.setShareWeChatComment(true);
        }
        String shareType = getShareType(platform, shareInfo);

        if (SupportedPlatformEnum.SINA_WEIBO == platform
                || SupportedPlatformEnum.QQ == platform
                || SupportedPlatformEnum.QQ_ZONE == platform
                || SupportedPlatformEnum.TWITTER == platform
                || SupportedPlatformEnum.FACEBOOK == platform) {
            // ShareFakeActivity receives only the platform and type, so the info and callback are
            // kept in static fields, which shareWithSharedInfo reads; a second request before that
            // replaces them.
            ShareManager.shareInfo = shareInfo;
            ShareManager.callback = callback;
            ShareFakeActivity.start(activity, platform, shareType);
        } else {
            doShare(activity, platform, shareType, shareInfo, callback);
        }
    }

    /**
     * Uses the ShareInfo stored by startShare; if none was stored, doShare reports the empty-input
     * error.
     */
    public static void shareWithSharedInfo(Activity activity, SupportedPlatformEnum platform, String shareType, ActionCallback callback) {
        doShare(activity, platform, shareType, shareInfo, callback);
    }

    /**
     * Checks run in order (null info, SDK initialization, platform lookup, installation) and the
     * first failure is reported through the callback and ends the call.
     */
    public static void doShare(Activity activity, SupportedPlatformEnum platform, String shareType, ShareInfo shareInfo, ActionCallback callback) {
        if (shareInfo == null) {
            callback.onError(0, "入参ShareInfo不能为空");
            return;
        }

        if (!ShareSdk.isInitialized()) {
            callback.onError(0, "ShareInitManager未初始化");
            return;
        }

        ShareAction shareAction = findPlatform(platform);
        // Assigned before the null check, so a failed lookup leaves currentPlatform null for
        // cancel and onActivityResult.
        currentPlatform = shareAction;

        if (shareAction == null) {
            callback.onError(2, "未找到对应分享平台" + platform);
            return;
        }

        if (!shareAction.isInstalled(activity)) {
            callback.onError(2, "您还未安装" + platform + "软件");
            return;
        }

        // TYPE_WEBPAGE calls shareText; any string other than the three constants is reported as
        // an error.
        switch (shareType) {
            case TYPE_IMAGE:
                currentPlatform.shareImage(activity, shareInfo, callback);
                break;
            case TYPE_VIDEO:
                currentPlatform.shareVideo(activity, shareInfo, callback);
                break;
            case TYPE_WEBPAGE:
                currentPlatform.shareText(activity, shareInfo, callback);
                break;
            default:
                callback.onError(0, "请选择正确的分享类型，当前类型为" + shareType);
                break;
        }
    }
}
