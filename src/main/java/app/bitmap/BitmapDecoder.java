package app.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 解码视频得到多张Bitmap
 */
public interface BitmapDecoder {

  /**
   * Every callback is annotated to run on the main thread, so implementations must post results
   * there and not call them from a decoding thread.
   */
  public interface DecodeCallback {
    /**
     * 通知好，准备开始解码
     */
    @MainThread
    void onStarted();

    /**
     * 通知，已经解码出来了一张：
     *
     * @param bitmap
     * @param time   该帧的时间轴（毫秒）
     */
    @MainThread
    void onFrameReady(@NonNull Bitmap bitmap, long time);

    /**
     * 通知出错了。
     *
     * @param e   异常
     * @param msg 错误描述
     */
    @MainThread
    void onError(@Nullable Exception e, @Nullable String msg);
  }

  /**
   * 检测是否能支持自定位Bitmap的大小
   */
  boolean isSupported(int width, int height);

  /**
   * The time argument is in milliseconds, matching the timestamps passed to onFrameReady and
   * removeFrames; the meaning of position is not documented here.
   */
  Bitmap getFrame(long millis, int position);

  /**
   * 开始解码
   */
  void decodeAsync(BitmapDecoder.DecodeCallback decodeCallback);

  /**
   * 删除Frame，前提是已经创建了Frame
   *
   * @param times 需要删除的帧的时间戳（毫秒），多个
   * @return 如果有一个时间戳对应的帧真实删除了，则返回true
   */
  boolean removeFrames(@NonNull long[] times);

  /**
   * 释放资源，要调用
   * {@link BitmapDecoder#decodeAsync(BitmapDecoder.DecodeCallback)} 之后调用
   */
  void release();
}
