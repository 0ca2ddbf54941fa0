/*
 * Shares text and images to QQ friends through the Tencent SDK and turns SDK outcomes into
 * ActionCallback calls. release, or isInstalled, must run before any share so the tencent field is
 * set; release also supplies the FileProvider authority the SDK is created with. Each share stores
 * the caller's callback, lazily creates one listener and registers it with QQFakeAuthActivity, so
 * results coming through either the scheme callback or onActivityResult reach the same place.
 * Image sharing first resolves the image through ShareImageHelper and only then continues in
 * shareWithImage.
 */
package com.dorratec.share.qq;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.login.ActionCallback;
import app.share.ShareSdk;
import app.share.ShareImageHelper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import java.io.File;

import share.platform.ShareAction;

public class QQSharePlatform implements ShareAction {

    public static final String SHARE_IMAGE_PREFIX = "qq_share_image_";
    public ActionCallback callback;
    public QQShareListener listener;
    public Tencent tencent;

    @Override
    public void shareText(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        this.callback = callback;
        if (listener == null) {
            listener = new QQShareListener();
        }
        //init share params
        QQShareParams params = new QQShareParams();
        params.setType(1);
        params.setTitle(shareInfo.getTitleAndContent());
        params.setSummary(shareInfo.getSummaryAndDesc());
        //这条分享消息被好友点击后的跳转URL
        params.setTargetUrl(shareInfo.getTargetUrl());
        //分享图片的URL或者本地路径
        params.setImageUrl(shareInfo.getImageUrl());
        params.setAppName(shareInfo.getAppName());
        QQFakeAuthActivity.setListener(listener);
        tencent.shareToQQ(activity, params.bundle, listener);
    }

    /**
     * 分享图片，本地图片不小于5M时返回错误
     */
    @Override
    public void shareImage(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        this.callback = callback;
        if (listener == null) {
            listener = new QQShareListener();
        }
        final QQShareParams params = new QQShareParams();
        params.setType(5);
        params.setAppName(shareInfo.getAppName());
        String uniqueName = createFileName(SHARE_IMAGE_PREFIX);
        // The lambda may run after shareImage has returned, so shareWithImage reports through the
        // callback field set above.
        ShareImageHelper.getInstance()
                .resolveImage(activity, shareInfo.getImagePath(), shareInfo.getImageUrl(),
                        uniqueName,
                        (isLocal, finalPath, finalUrl) -> shareWithImage(params, activity, isLocal,
                                finalPath,
                                finalUrl));
    }

    @Override
    public void shareVideo(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        // Videos are sent as a text-and-link share built from the same fields.
        shareText(activity, shareInfo, callback);
    }

    @Override
    public void release() {
        Tencent.setIsPermissionGranted(true);
        if (tencent == null) {
            // Uses the .fileprovider authority, unlike the .shareFileProvider one in
            // QZoneSharePlatform.
            final String authority =
                    ShareSdk.getApplication().getPackageName() + ".fileprovider";
            tencent = Tencent.createInstance(ShareSdk.config.getQqAppId(), ShareSdk.application, authority);
        }
    }

    @Override
    public boolean isInstalled(Activity activity) {
        // Created without a FileProvider authority when reached before release, and release then
        // keeps this instance.
        if (tencent == null) {
            tencent = Tencent.createInstance(ShareSdk.getConfig().getQqAppId(), ShareSdk.application);
        }
        return tencent.isQQInstalled(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every request code, unlike the login platform, which only passes its own.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.QQ;
    }

    private void shareWithImage(QQShareParams params, Activity activity, boolean isLocal,
            String finalPath, String finalUrl) {
        if (isLocal) {
            params.setLocalImageUrl(finalPath);
            File file = new File(finalPath);
            // 5 * 1024 * 1024 is 5,242,880 bytes, and a file of exactly that size is already
            // rejected with code 4.
            if (file.length() >= 5 * 1024 * 1024) {
                callback.onError(4, "图片太大，请压缩到5M内再分享!");
                return;
            }
        } else {
            // Not resolved: the resolver passes its error message in place of a URL.
            callback.onError(4, finalUrl);
            return;
        }
        // 设置侦听
        QQFakeAuthActivity.setListener(listener);
        tencent.shareToQQ(activity, params.getBundle(), listener);
    }

    /**
     * Static accessor for an instance's callback, which is null until that instance's first share.
     */
    public static ActionCallback getCallback(QQSharePlatform platform) {
        return platform.callback;
    }

    public class QQShareListener implements IUiListener {

        @Override
        public void onComplete(Object object) {
            // Reads the outer callback at call time, so the callback of the most recent share
            // receives the result.
            callback.onComplete();
        }

        @Override
        public void onError(UiError uiError) {
            callback.onError(5, uiError.toString());
        }

        @Override
        public void onCancel() {
            callback.onCancel();
        }

        @Override
        public void onWarning(int i) {

        }
    }
}
