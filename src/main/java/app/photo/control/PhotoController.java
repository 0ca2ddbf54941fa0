/*
 * Contract for taking photos on a camera session: still capture, preview restart, and handling
 * capture results.
 */
package app.photo.control;

import android.hardware.camera2.CaptureResult;

public interface PhotoController {

    /**
     * 拍照，视闪光灯设置先触发ae预测光
     */
    void takePhoto();

    /**
     * 拍照，不设置CaptureCallback
     */
    void capturePhoto();

    void restartPreview();

    void onCaptureResult(CaptureResult captureResult);


}
