package app.callback4;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * The boolean returned by onRect tells the producer whether to continue; isReady decides whether a
 * bitmap is requested.
 */
public interface BitmapRectCallback extends ErrorCallback {
    /**
     * @return 是否就绪
     */
    boolean isReady();
    /**
     * 这里返回需要计算的Bitmap
     */
    Bitmap getBitmap();
    /**
     * 处理后结果输出
     *
     * @param rect 位置
     * @return 是否，继续
     */
    boolean onRect(RectF rect);
}
