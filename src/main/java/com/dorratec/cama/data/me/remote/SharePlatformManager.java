/*
 * Turns the app's ShareInfo into the share library's ShareInfo, starts the share from the top
 * activity, and maps the library's ActionCallback onto OnShareCallback. After a completed share it
 * reports a share count to the server, and that request's result is ignored. The lazily created
 * singleton keeps no per-share state. convertPlatform is static so that ThirdLogin can reuse the
 * same platform mapping.
 */
package com.dorratec.cama.data.me.remote;

import android.content.res.Resources;
import android.text.TextUtils;

import account.AccountManager2;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.common.util.FileUtils;
import com.dorratec.net.BaseEntity;
import com.dorratec.share.common.constant.SupportedPlatformEnum;

import app.ActivityStackManager;
import app.AppContextHolder;

import api.ShareApi;

import app.text.LocalizedStrings;

import app.login.ActionCallback;

import share.ShareManager;

import app.net4.ApiCallback;

/**
 * 第三方平台分享管理
 */
public class SharePlatformManager {

    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static SharePlatformManager instance = null;

    /**
     * Formats a string resource with the given arguments, using the application context's
     * resources.
     */
    private static String getString(int resId, Object... objects) {
        Resources resources = AppContextHolder.getInstance().getContext().getResources();
        return LocalizedStrings.getFormattedString(resources, resId, objects);
    }

    public static SharePlatformManager getInstance() {
        if (instance == null)
            synchronized (SharePlatformManager.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null)
                    instance = new SharePlatformManager();
            }

        return instance;
    }

    private SharePlatformManager() {
    }

    public interface OnShareCallback {
        void onShareSuccess();

        void onShareFailed(String msg);

        /**
         * A default no-op, so callers that don't handle cancellation need not implement it.
         */
        default void onShareCancel() {

        }
    }


    /**
     * Reports one share to the server. Type 0 increments the work's count and sends the circle id
     * and the user token, type 1 increments the album's count, and any other type sends nothing.
     * Both callbacks are empty, so a failed count does not reach the user.
     */
    private void addShareCnt(int worksId, int toCircleId, int type) {
        ApiCallback<BaseEntity> apiCallback = new ApiCallback<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity response) {
            }

            @Override
            public void onError(Throwable e, int statusCode, String statusMsg) {
            }
        };
        // A non-positive circle id, for example 0, is sent as null rather than "0".
        String toCircleId_ = toCircleId > 0 ? String.valueOf(toCircleId) : null;
        if (type == 0)
            ShareApi.service.incrementShare(worksId, toCircleId_, AccountManager2.getInstance().getToken()).enqueue(apiCallback);
        else if (type == 1)
            ShareApi.service.incrementAlbumShare(worksId).enqueue(apiCallback);

    }

    /**
     * Dereferences shareInfo and callback without null checks, so both must be non-null.
     */
    public void goShare(ThirdPlatform platform, final ShareInfo shareInfo, OnShareCallback callback) {

        final SupportedPlatformEnum spe = convertPlatform(platform);

        final com.dorratec.share.common.data.ShareInfo shareInfo_ = new com.dorratec.share.common.data.ShareInfo();
        shareInfo_.setTitleOrContent(shareInfo.getShareContent());// 分享的标题
        if (isWebUrl(shareInfo.getSmallImgUrl())) {
            shareInfo_.setImageUrl(shareInfo.getSmallImgUrl());
        } else {
            shareInfo_.setImagePath(shareInfo.getSmallImgUrl());
        }
        shareInfo_.setTargetUrl(shareInfo.getPostUrl()); // 分享的链接;

        shareInfo_.setAppName(getString(R.string.app_name));// 应用名称;
        shareInfo_.setSummaryAndDesc(getString(R.string.share_content)); // 分享内容;
        // The default title is used only when the share content was null or empty.
        if (TextUtils.isEmpty(shareInfo_.getTitleAndContent()))
            shareInfo_.setTitleOrContent(getString(R.string.share_title));
        // Video files are shared as video, and everything else is shared as a web page pointing at
        // the post URL.
        if (FileUtils.isVideoFile(shareInfo.getFileUrl()))
            shareInfo_.shareVideo();
        else
            shareInfo_.shareWebpage();
        ShareManager.share(ActivityStackManager.getInstance().getTopActivity(), spe, shareInfo_, new ActionCallback() {
            @Override
            public void onCancel() {
                callback.onShareCancel();
            }

            @Override
            public void onComplete() {
                callback.onShareSuccess();
                // The count is sent only for completed shares, after the caller's success
                // callback.
                addShareCnt(shareInfo.getWorksId(), shareInfo.getCircleId(), shareInfo.getType());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Error code 3 is reported as a cancel rather than a failure. Code 2 builds a
                // message naming the platform's app, and any other code gives the generic failure
                // text.
                if (errCode == 3) {
                    callback.onShareCancel();
                } else if (errCode == 2) {
                    // 未安装客户端
                    callback.onShareFailed(getString(R.string.share_app_uninstalled,
                            getString(platform.getAppName())));
                } else {
                    callback.onShareFailed(getString(R.string.share_failed));
                }
            }
        });
    }

    /**
     * Maps the login-side platform enum to the share library's enum. A null or unmapped platform
     * becomes UNKNOWN.
     */
    public static SupportedPlatformEnum convertPlatform(ThirdPlatform platform) {
        if (platform == null) {
            return SupportedPlatformEnum.UNKNOWN;
        }
        switch (platform) {
            case WE_CHAT:
                return SupportedPlatformEnum.WE_CHAT;
            case MOMENT:
                return SupportedPlatformEnum.WE_CHAT_MOMENTS;
            case WEIBO:
                return SupportedPlatformEnum.SINA_WEIBO;
            case QQ:
                return SupportedPlatformEnum.QQ;
            case QQ_ZONE:
                return SupportedPlatformEnum.QQ_ZONE;
            case FACEBOOK:
                return SupportedPlatformEnum.FACEBOOK;
            case TWITTER:
                return SupportedPlatformEnum.TWITTER;
            default:
                return SupportedPlatformEnum.UNKNOWN;
        }
    }

    private boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.startsWith("http://") || url.startsWith("https://");
    }
}
