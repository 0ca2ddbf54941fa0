package app.callback4;

import com.dorratec.device.Stabilizer;

import java.util.Date;

/**
 * Shooting session events with elapsed time and device info. Show and hide have empty defaults, so
 * only the core events must be implemented.
 */
public interface TrackingCallback extends ErrorCallback {
    /**
     * 拍摄开始
     */
    void onStart();
    /**
     * 拍摄重新开始
     */
    void onResume();
    /**
     * 拍摄退出
     */
    void onStop();
    /**
     * 拍摄完成
     */
    void onFinish();
    /**
     * 进度显示时间
     *
     * @param t 时间参数
     */
    void onTime(Date t);
    /**
     * 显示台相关信息
     *
     * @param stabilizer 台信息
     */
    void onDevice(Stabilizer stabilizer);
    /**
     * 可以显示
     */
    default void onShow() {}
    /**
     * 需要要隐藏
     */
    default void onHide() {}
}
