/*
 * Shares to QZone in two ways: text shares go through the Tencent SDK's shareToQzone, while image
 * shares build an mqqapi URI and open QQ directly with an ACTION_VIEW Intent. As in the QQ
 * platform, release or isInstalled must set the tencent field before shareText, and every share
 * registers the single listener with QQFakeAuthActivity so the scheme callback reaches the stored
 * ActionCallback. buildShareUri picks an image source, copies files under /data/ to external
 * storage so a FileProvider URI can be handed to QQ, and Base64-encodes most parameter values.
 * copyStream, copyImage and getShareDir are the file helpers behind that copy.
 */
package com.dorratec.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.login.ActionCallback;
import app.share.ShareSdk;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import logging.Logger;

import share.platform.ShareAction;

public class QZoneSharePlatform implements ShareAction {

    public ActionCallback callback;
    public QZoneShareListener listener;
    public Tencent tencent;
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    @Override
    public void shareText(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        this.callback = callback;
        if (listener == null) {
            listener = new QZoneShareListener();
        }
        final ArrayList<String> imageList = new ArrayList<>();
        // The list holds just the one image URL, which may be null.
        imageList.add(shareInfo.getImageUrl());
        final QZoneShareParams params = new QZoneShareParams();
        params.setType(1);
        params.setTitle(shareInfo.getTitleAndContent());
        params.setSummary(shareInfo.getSummaryAndDesc());
        params.setAppName(shareInfo.getAppName());
        params.setImageUrls(imageList);
        params.setTargetUrl(shareInfo.getTargetUrl());
        // 设置侦听
        QQFakeAuthActivity.setListener(listener);
        tencent.shareToQzone(activity, params.bundle, listener);
    }

    @Override
    public void shareImage(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        this.callback = callback;
        if (listener == null) {
            listener = new QZoneShareListener();
        }
        // 通过mqqapi协议拉起手Q发表说说
        final String builder = buildShareUri(shareInfo);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(builder));
        intent.putExtra("pkg_name", activity.getPackageName());
        QQFakeAuthActivity.setListener(listener);
        // The result for request code 100 comes back through onActivityResult, which forwards
        // every code to the SDK; the scheme callback to QQFakeAuthActivity is the other path a
        // result can take.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void shareVideo(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        shareText(activity, shareInfo, callback);
    }

    @Override
    public void release() {
        Tencent.setIsPermissionGranted(true);
        if (tencent == null) {
            final String authority =
                    ShareSdk.getApplication().getPackageName() + ".shareFileProvider";
            tencent = Tencent.createInstance(ShareSdk.config.getQqAppId(), ShareSdk.application, authority);
        }
    }

    @Override
    public boolean isInstalled(Activity activity) {
        if (tencent == null) {
            // Created without a FileProvider authority when reached before release.
            tencent = Tencent.createInstance(ShareSdk.getConfig().getQqAppId(), ShareSdk.application);
        }
        return tencent.isQQInstalled(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.QQ_ZONE;
    }

    /**
     * Values are Base64 with NO_WRAP so no line breaks enter the URI; for example req_type "3"
     * encodes to Mw== and cflag "1" to MQ==. A missing image, title or app name just leaves out
     * its parameter, and a string is always returned.
     */
    public final String buildShareUri(ShareInfo shareInfo) {
        StringBuilder builder = new StringBuilder(
                "mqqapi://qzone/publish?src_type=app&version=1&file_type=news");
        String imageUrlStr = shareInfo.getImageUrl();
        String imagePathStr = shareInfo.getImagePath();
        // The local path wins only when it is non-empty and the file exists. Otherwise the image
        // URL is used.
        String shareImagePath = TextUtils.isEmpty(imagePathStr) || !new File(imagePathStr).exists()
                ? imageUrlStr : imagePathStr;
        if (!TextUtils.isEmpty(shareImagePath)) {
            // Any path starting with http, including https, is treated as a remote image and sent
            // as image_url.
            if (shareImagePath.startsWith("http") || shareImagePath.startsWith("https")) {
                builder.append("&image_url=");
                builder.append(Base64.encodeToString(shareImagePath.getBytes(CHARSET),
                        Base64.NO_WRAP));
            } else {
                //如果传入的是data开头的目录，则需要先拷贝到一个指定的目录，转为FileProvider uri
                final File file = new File(shareImagePath);
                // Only existing files under /data/ are copied, into the share/copyImages directory
                // with the current time in milliseconds prefixed to the file name so repeated
                // copies of one file rarely collide; if the copy fails the original path is kept.
                if (file.exists() && shareImagePath.startsWith("/data/")) {
                    final String parent = QZoneSharePlatform.getShareDir("copyImages");
                    String filename = System.currentTimeMillis() + file.getName();
                    File outFile = new File(parent, filename);
                    String outFilePath = outFile.getAbsolutePath();
                    if (QZoneSharePlatform.copyImage(shareImagePath, outFilePath)) {
                        shareImagePath = outFilePath;
                    }
                }
                try {
                    final File imageFile = new File(shareImagePath);
                    // If getUriForFile throws, for example for a path outside the provider's
                    // roots, the error is only logged and the URI carries no image parameter.
                    final Uri imageUri = FileProvider.getUriForFile(ShareSdk.getApplication()
                            , ShareSdk.application.getPackageName() + ".shareFileProvider", imageFile);
                    // QQ opens the content URI from its own process, so it needs this grant for
                    // the FileProvider URI.
                    ShareSdk.application.grantUriPermission("com.tencent.mobileqq",
                            imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    builder.append("&image_uri=");
                    builder.append(Base64.encodeToString(String.valueOf(imageUri).getBytes(CHARSET),
                            Base64.NO_WRAP));
                } catch (Throwable e) {
                    Logger.log("doShareToQzone() getUriForFile exception:%s", e.toString());
                }
            }
        }
        // share_id carries the QQ app id as plain text, unlike the Base64 values around it.
        builder.append("&share_id=");
        builder.append(ShareSdk.getConfig().getQqAppId());
        if (!TextUtils.isEmpty(shareInfo.getTitleAndContent())) {
            builder.append("&share_qq_ext_str=");
            builder.append(Base64.encodeToString(shareInfo.getTitleAndContent().getBytes(CHARSET),
                    Base64.NO_WRAP));
        }
        if (!TextUtils.isEmpty(shareInfo.getAppName())) {
            builder.append("&app_name=");
            builder.append(Base64.encodeToString(shareInfo.getAppName().getBytes(CHARSET),
                    Base64.NO_WRAP));
        }
        // 说说类型
        builder.append("&req_type=");
        builder.append(Base64.encodeToString("3".getBytes(CHARSET), Base64.NO_WRAP));
        builder.append("&cflag=");
        builder.append(Base64.encodeToString("1".getBytes(CHARSET), Base64.NO_WRAP));
        return builder.toString();
    }

    public static void copyStream(FileInputStream is, FileOutputStream os) throws Throwable {
        // 1024 << 6 is 65,536 bytes per read.
        byte[] buffer = new byte[1024 << 6];
        int c;
        // The loop ends when read returns -1 at end of file.
        while ((c = is.read(buffer)) > 0) {
            os.write(buffer, 0, c);
        }
        is.close();
        os.close();
    }

    /**
     * Returns false for empty paths, a missing source file, or any I/O error. It never throws.
     */
    public static boolean copyImage(String srcFilePath, String dstFilePath) {
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(dstFilePath)) {
            return false;
        }
        if (!new File(srcFilePath).exists()) {
            return false;
        }
        try {
            // Both streams are opened here and closed by copyStream once the loop finishes.
            copyStream(new FileInputStream(srcFilePath), new FileOutputStream(dstFilePath));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Builds the path external files dir + /share/ + dirName + / with a trailing slash, or just
     * .../share/ for an empty name, and creates any missing directories with mkdirs before
     * returning it.
     */
    public static String getShareDir(String dirName) {
        final String parent =
                ShareSdk.getApplication().getExternalFilesDir(null).getAbsolutePath() + "/share/";
        String dir = parent;
        if (!TextUtils.isEmpty(dirName)) {
            dir += dirName + "/";
        }
        File file = new File(dir);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * Static accessor for an instance's callback, which is null until that instance's first share.
     */
    public static ActionCallback getCallback(QZoneSharePlatform platform) {
        return platform.callback;
    }

    public class QZoneShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            // Reads the outer callback at call time, so the callback of the latest share receives
            // the result.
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
