/*
 * Defines a callback that receives a capture result together with the request it came from.
 */
package app.camera2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public interface CaptureCallback {

    void onCaptureCompleted(CaptureResult saveResult, CaptureRequest captureRequest);
}
