/*
 * Supplies a local image file for sharing. resolveImage returns an existing path at once;
 * otherwise downloadImage fetches the URL into a share folder under the app's external files
 * directory. Results arrive through ResultCallback as a success flag, a path and a message.
 */
package app.share;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.net.download.DownloadListener;
import com.dorratec.net.download.SingleDownloadManager;

import java.io.File;

import app.login.ResultCallback;

/**
 * 下载工具类
 */
public class ShareImageHelper {

    /**
     * Set only when mkdir succeeds; if the folder already existed it stays false, and the
     * existence check simply repeats on later calls.
     */
    public boolean dirCreated;

    public static ShareImageHelper getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * 下载图片
     */
    public void downloadImage(Activity activity, String imageUrl,
                              String suffix,  @NonNull ResultCallback callback){
        // The folder is prepared before the URL is checked, so even a call with an empty URL may
        // create it.
        String dir = activity.getExternalFilesDir(null) + "/share/";
        if (!dirCreated) {
            File wd = new File(dir);
            if (!wd.exists()){
                dirCreated = wd.mkdir();
            }
        }

        // An empty or null URL fails immediately without starting a download.
        if (TextUtils.isEmpty(imageUrl)){
            callback.onResult(false, "", "图片链接不存在");
            return;
        }

        SingleDownloadManager.getInstance(activity)
                .startDownload(imageUrl, dir, suffix, new DownloadListener() {
            @Override
            public void onCancel() {
                // Cancellation reports failure with an empty message. Pause and progress are
                // ignored, so only cancel, fail and success finish the request.
                callback.onResult(false, "","");
            }

            @Override
            public void onFail() {
                callback.onResult(false, "", "图片文件下载失败");
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onProgress(float percentage) {

            }

            @Override
            public void onSuccess(String path) {
                callback.onResult(true, path, "");
            }
        });
    }

    public void resolveImage(Activity activity, String filePath, String defaultUrl,
                             String defaultPath, ResultCallback callback){
        //本地图片已存在
        if (!TextUtils.isEmpty(filePath)){
            callback.onResult(true, filePath, "");
            return;
        }
        //下载图片
        downloadImage(activity, defaultUrl, defaultPath, callback);
    }

    public static class InstanceHolder {
        public static final ShareImageHelper INSTANCE = new ShareImageHelper();

        public static ShareImageHelper getInstance() {
            return INSTANCE;
        }
    }
}
