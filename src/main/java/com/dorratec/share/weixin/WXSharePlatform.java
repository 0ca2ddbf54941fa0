/*
 * Shares images, webpage links and videos to WeChat through the open SDK's IWXAPI. Each share
 * method stores the callback, creates the api lazily from the application context, and asks
 * ShareImageHelper to resolve the image path or URL into a saved file. The matching send method
 * then decodes that file, builds a WXMediaMessage and sends a SendMessageToWX request to a chat or
 * to the timeline. Resolve, decode and size failures are reported as error 4, while success is
 * reported only when notifyComplete is called, since onActivityResult does nothing.
 */
package com.dorratec.share.weixin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import app.login.ActionCallback;

import app.share.ShareBitmapUtils;
import app.share.ShareImageHelper;
import app.share.ShareSdk;

import share.platform.ShareAction;

public class WXSharePlatform implements ShareAction {

    /**
     * Prefix passed to createFileName for the key under which the resolved image is saved.
     */
    public static final String IMAGE_KEY_PREFIX = "wx_share_image_";
    public IWXAPI api;
    public ActionCallback callback;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, compared against the decoded bitmap's pixel memory
     * rather than the file size.
     */
    public static final int MAX_IMAGE_BYTES = 10 * 1024 * 1024;

    /**
     * Callback from ShareImageHelper; the bitmap is sent as the image itself, so it is decoded at
     * full size and checked against MAX_IMAGE_BYTES.
     */
    private void sendImageMessage(ShareInfo shareInfo, boolean success, String imagePath, String errorMessage) {
        if (success) {
            Bitmap open = BitmapFactory.decodeFile(imagePath);
            if (open == null) {
                callback.onError(4, "图片读取失败" + imagePath);
                return;
            }
            //Bitmap数据的总字节数
            int count = open.getRowBytes() * open.getHeight();
            if (count >= MAX_IMAGE_BYTES) {
                callback.onError(4, "分享图片大小超过了最大限制：10MB");
                return;
            }

            WXImageObject imgObj = new WXImageObject(open);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Transaction ids are the type prefix followed by the current millisecond clock.
            req.transaction = createTransactionId("img");
            req.message = msg;
            // isShareWeChatComment selects the timeline scene; otherwise the message goes to a
            // chat session.
            req.scene =
                    shareInfo.isShareWeChatComment() ? SendMessageToWX.Req.WXSceneTimeline :
                            SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            callback.onError(4, errorMessage);
        }
    }


    @Override
    public void shareImage(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        // Stored before the asynchronous resolve so the send method and notifyComplete report to
        // this request.
        this.callback = callback;
        // Lazy creation lets any share method or isInstalled run first; after that, the same
        // client is reused.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareSdk.getApplication(), ShareSdk.config.getWeChatAppId(), true);
        }
        String imageKey = createFileName(IMAGE_KEY_PREFIX);
        ShareImageHelper.InstanceHolder.getInstance().resolveImage(activity, shareInfo.getImagePath(), shareInfo.getImageUrl(), imageKey, (success, savePath, errorMessage) -> sendImageMessage(shareInfo, success, savePath, errorMessage));
    }

    @Override
    public boolean isInstalled(Activity activity) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareSdk.getApplication(), ShareSdk.config.getWeChatAppId(), true);
        }
        return api.isWXAppInstalled();
    }


    @Override
    public void shareText(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        this.callback = callback;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareSdk.getApplication(), ShareSdk.config.getWeChatAppId(), true);
        }
        String imageKey = createFileName(IMAGE_KEY_PREFIX);

        ShareImageHelper.InstanceHolder.getInstance().resolveImage(activity, shareInfo.getImagePath(), shareInfo.getImageUrl(), imageKey, (success, savePath, errorMessage) -> sendWebpageMessage(shareInfo, success, savePath, errorMessage));
    }

    private void sendWebpageMessage(ShareInfo shareInfo, boolean success, String savePath, String errorMessage) {
        if (success) {
            // Decoded in sampled form through ShareBitmapUtils because it only serves as the link
            // thumbnail, and a null result aborts with error 4.
            Bitmap bitmap = ShareBitmapUtils.decodeSampledBitmap(savePath, 50, 50, true);
            if (bitmap == null) {
                callback.onError(4, "图片读取失败");
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareInfo.getTargetUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // The title holds title and content only, because the link travels in webpageUrl.
            msg.title = shareInfo.getTitleAndContent();
            msg.description = shareInfo.getSummaryAndDesc();
            // The thumbnail goes into thumbData as compressed bytes rather than as a Bitmap.
            byte[] bytes = ShareBitmapUtils.compressToBytes(bitmap, true);
            msg.thumbData = bytes;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransactionId("webpage");
            req.message = msg;
            req.scene =
                    shareInfo.isShareWeChatComment() ? SendMessageToWX.Req.WXSceneTimeline :
                            SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            callback.onError(4, errorMessage);
        }
    }

    @Override
    public void shareVideo(Activity activity, ShareInfo shareInfo, @NonNull ActionCallback callback) {
        // Follows the same store, create and resolve steps as shareText, with sendVideoMessage as
        // the continuation.
        this.callback = callback;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareSdk.getApplication(), ShareSdk.config.getWeChatAppId(), true);
        }
        String imageKey = createFileName(IMAGE_KEY_PREFIX);
        ShareImageHelper.InstanceHolder.getInstance().resolveImage(activity, shareInfo.getImagePath(), shareInfo.getImageUrl(), imageKey, (success, savePath, errorMessage) -> sendVideoMessage(shareInfo, success, savePath, errorMessage));
    }

    private void sendVideoMessage(ShareInfo shareInfo, boolean success, String savePath, String errorMessage) {

        if (success) {
            Bitmap bitmap = ShareBitmapUtils.decodeSampledBitmap(savePath, 50, 50, true);
            if (bitmap == null) {
                callback.onError(4, "图片读取失败");
                return;
            }
            WXVideoObject video = new WXVideoObject();
            // The video object points at the target URL; as with webpage shares, the resolved
            // image becomes only the thumbnail.
            video.videoUrl = shareInfo.getTargetUrl();
            WXMediaMessage msg = new WXMediaMessage(video);
            msg.title = shareInfo.getTitleAndContent();
            msg.description = shareInfo.getSummaryAndDesc();
            byte[] bytes = ShareBitmapUtils.compressToBytes(bitmap, true);
            msg.thumbData = bytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransactionId("video");
            req.message = msg;
            req.scene =
                    shareInfo.isShareWeChatComment() ? SendMessageToWX.Req.WXSceneTimeline :
                            SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            callback.onError(4, errorMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.WE_CHAT;
    }

    @Override
    public void release() {
        // Ensures api exists before the receiver can fire, since onReceive uses this field.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareSdk.getApplication(), ShareSdk.config.getWeChatAppId(), true);
        }
        // Each call registers a new receiver on the application context, which calls registerApp
        // with the configured app id whenever the refresh action is broadcast; RECEIVER_EXPORTED
        // lets broadcasts from other apps reach it.
        ShareSdk.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(ShareSdk.getConfig().getWeChatAppId());
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void notifyComplete() {
        // The null check covers a notifyComplete call that comes before any share method has
        // stored a callback.
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * 以类型名加当前时间戳生成请求的transaction
     */
    public final String createTransactionId(String type) {
        // A null type yields only the millisecond value, such as 123456789, while type "video"
        // yields video123456789.
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }
}
