/*
 * Callbacks for a bitmap job: start, progress, cancel, supply the bitmap, process it
 * asynchronously with a Boolean completion, error and finish.
 */
package app.callback4;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

public interface BitmapCaptureCallback {
    void onStart();
    void onProgress(int progress);
    void onCancel();
    /**
     * 这里返回需要进行处理的Bitmap
     */
    Bitmap getBitmap();
    /**
     * 处理传入的图片，结果通过 complete 回调
     */
    void process(Bitmap[] bitmaps, Consumer<Boolean> complete);
    /**
     * 遇到程序错误
     */
    void onError(Throwable throwable);

    void onFinish();
}
