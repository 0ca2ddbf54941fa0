/*
 * Shares to Weibo through the SDK client held by WeiboSdkManager: shareImage sends text plus a
 * decoded picture, and shareText and shareVideo send a webpage card with an optional thumbnail.
 * Each entry point first requires a gap of more than five seconds since the last send and an
 * initialized SDK. It then stores the callback and has ShareImageHelper resolve the local path or
 * URL into a saved file before the message is built. The SDK result comes back through
 * onActivityResult, which hands the intent to doResultIntent with this object as the
 * WbShareCallback, so the stored callback receives onComplete, onCancel or onError.
 */
package com.dorratec.share.weibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.dorratec.common.util.FileUtils;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import java.util.UUID;

import app.login.ActionCallback;

import app.share.ShareBitmapUtils;
import app.share.ShareImageHelper;

import share.platform.ShareAction;

public class WeiboSharePlatform implements ShareAction, WbShareCallback {

    /**
     * Prefix passed to createFileName to build the key under which ShareImageHelper saves the
     * resolved image.
     */
    public static final String IMAGE_KEY_PREFIX = "wb_share_image_";

    public ActionCallback callback;
    /**
     * Time in milliseconds of the last message handed to the SDK; starting at 0 lets the first
     * share pass the interval check.
     */
    public long lastShareTime = 0L;

    /**
     * Called by ShareImageHelper once the image is resolved; if resolving failed, bitmap stays
     * null and the message is still sent with the text and an image object holding no bitmap.
     */
    private void sendImageMessage(ShareInfo shareInfo, Activity activity, boolean success, String savePath, String errorMessage) {
        Bitmap bitmap = null;
        if (success) {
            // 先获取路径下的大小
            long length = FileUtils.getFileLength(savePath);
            BitmapFactory.Options options = null;
            // Files over 1,000,000 bytes are downsampled by the square root of the size ratio,
            // since sampling divides both width and height: 4,000,000 bytes gives sqrt(4) = 2, and
            // 2,500,000 bytes gives round(1.58) = 2.
            long limit = 1000_000;
            if (length > limit) {
                options = new BitmapFactory.Options();
                options.inSampleSize = (int) Math.round(Math.sqrt((float) length / (float) limit));
            }
            bitmap = BitmapFactory.decodeFile(savePath, options);
        }
        //微博发送多媒体消息
        WeiboMultiMessage message = new WeiboMultiMessage();
        ImageObject imageObjectObject = new ImageObject();
        imageObjectObject.setImageData(bitmap);
        TextObject textObject = new TextObject();
        // The text carries title, content and target URL, so the link travels with the image post.
        textObject.text = shareInfo.getTitleAndContentWithTargetUrl();
        message.textObject = textObject;
        message.imageObject = imageObjectObject;
        WeiboSdkManager.getInstance().getApi().shareMessage(activity, message, true);
        // The timestamp is set only after a send, so rejected calls do not restart the five-second
        // window.
        lastShareTime = System.currentTimeMillis();
    }

    @Override
    public void shareImage(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        // With the last send at 10,000 ms, a call at 14,000 ms is rejected and one at 15,001 ms
        // proceeds; because of <=, a gap of exactly 5,000 ms is still rejected.
        if (System.currentTimeMillis() - lastShareTime <= 5000) {
            callback.onError(0, "微博分享间隔时间需大于5s");
            return;
        }
        if (!WeiboSdkManager.getInstance().isInitialized()) {
            // init is started here but this call still fails, so the caller has to retry the
            // share.
            WeiboSdkManager.getInstance().init();
            callback.onError(0, "微博SDK尚未初始化");
            return;
        }
        // Set only after both checks pass, so a rejected call leaves the previous callback in
        // place for any pending SDK result.
        this.callback = callback;

        String imageKey = createFileName(IMAGE_KEY_PREFIX);

        ShareImageHelper.InstanceHolder.getInstance().resolveImage(activity, shareInfo.getImagePath(), shareInfo.getImageUrl(), imageKey, (success, savePath, errorMessage) -> sendImageMessage(shareInfo, activity, success, savePath, errorMessage));
    }

    @Override
    public boolean isInstalled(Activity activity) {
        return WeiboSdkManager.getInstance().getApi().isWBAppInstalled();
    }

    @Override
    public void shareText(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        if (System.currentTimeMillis() - lastShareTime <= 5000) {
            callback.onError(0, "微博分享间隔时间需大于5s");
            return;
        }
        if (!WeiboSdkManager.getInstance().isInitialized()) {
            WeiboSdkManager.getInstance().init();
            callback.onError(0, "微博SDK尚未初始化");
            return;
        }
        this.callback = callback;
        String imageKey = createFileName(IMAGE_KEY_PREFIX);
        ShareImageHelper.InstanceHolder.getInstance().resolveImage(activity, shareInfo.getImagePath(), shareInfo.getImageUrl(), imageKey, (success, savePath, errorMessage) -> sendWebpageMessage(shareInfo, activity, success, savePath, errorMessage));
    }

    /**
     * Unlike sendImageMessage, the file is decoded without sampling because it only feeds the
     * compressed thumbnail, which is left out when resolving or decoding failed.
     */
    private void sendWebpageMessage(ShareInfo shareInfo, Activity activity, boolean success, String savePath, String errorMessage) {
        Bitmap bitmap = null;
        if (success) {
            bitmap = BitmapFactory.decodeFile(savePath);
        }
        //微博SDK发送多媒体消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        // A random UUID gives each webpage object a fresh identify value.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = shareInfo.getTitleAndContentWithTargetUrl();
        mediaObject.description = shareInfo.getSummaryAndDesc();
        if (bitmap != null) {  //设置缩略图
            byte[] bytes = ShareBitmapUtils.compressToBytes(bitmap, true);
            mediaObject.thumbData = bytes;
        }
        mediaObject.actionUrl = shareInfo.getTargetUrl();
        weiboMessage.mediaObject = mediaObject;
        WeiboSdkManager.getInstance().getApi().shareMessage(activity, weiboMessage, true);
        lastShareTime = System.currentTimeMillis();
    }

    @Override
    public void shareVideo(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        // Video shares become the same webpage card as text shares, pointing at the target URL.
        shareText(activity, shareInfo, callback);
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.SINA_WEIBO;
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    @Override
    public void onError(UiError uiError) {
        // SDK share errors use code 5.
        callback.onError(5, uiError.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches the returned intent to this object's onComplete, onCancel or onError.
        WeiboSdkManager.getInstance().getApi().doResultIntent(data, this);
    }

    @Override
    public void release() {
        WeiboSdkManager.getInstance().init();
    }
}
