/*
 * Base for a legacy Camera API mode controller. It forwards locking, preview start and stop, and
 * all session-parameter reads to the CameraConfig host and the Camera1Base device wrapper. The
 * opened camera's Camera.Parameters arrive through setParameters, the mode edits them, and
 * commitParameters sends them back. Activation follows one path, onActiveChanged to
 * onPhotoStateChanged, which subclasses override; they call bindObserver with the same flag to add
 * or remove listeners. The flash and white balance maps translate the app's enums into
 * Camera.Parameters strings.
 */
package app.camera1;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.dorratec.camera.parameter.preview.PreviewFlash.FlashType;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode.WbMode;
import com.dorratec.camera.parameter.record.RecordStatus;

import app.camera.params.FpsSizeSetting;
import app.camera.photo.PhotoSizeParameter;
import app.camera4.CameraConfig;
import app.observable.Observable2;
import app.observable.ObservableValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameter side of one legacy Camera API mode: it reads and writes the session's parameters in
 * the CameraConfig, holds the Camera.Parameters of the open camera and opens or closes the camera
 * through its Camera1Base.
 */
public abstract class CameraControllerBase {
    /**
     * The Camera.Parameters string of each flash and white balance mode.
     */
    public static final Map<FlashType, String> FLASH_MODE_MAP = new HashMap<>();
    public static final Map<WbMode, String> WB_MODE_MAP = new HashMap<>();

    static {
        // Enum values absent from these maps have no Camera.Parameters string, so a lookup for
        // them returns null.
        FLASH_MODE_MAP.put(FlashType.FLASH_OFF, Camera.Parameters.FLASH_MODE_OFF);
        FLASH_MODE_MAP.put(FlashType.FLASH_ON, Camera.Parameters.FLASH_MODE_ON);
        FLASH_MODE_MAP.put(FlashType.FLASH_AUTO, Camera.Parameters.FLASH_MODE_AUTO);
        FLASH_MODE_MAP.put(FlashType.FLASH_TORCH, Camera.Parameters.FLASH_MODE_TORCH);

        WB_MODE_MAP.put(WbMode.AWB_MODE_AUTO, Camera.Parameters.WHITE_BALANCE_AUTO);
        WB_MODE_MAP.put(WbMode.AWB_MODE_DAYLIGHT, Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
        WB_MODE_MAP.put(WbMode.AWB_MODE_CLOUDY, Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT);
        WB_MODE_MAP.put(WbMode.AWB_MODE_INCANDESCENT, Camera.Parameters.WHITE_BALANCE_INCANDESCENT);
        WB_MODE_MAP.put(WbMode.AWB_MODE_FLUORESCENT, Camera.Parameters.WHITE_BALANCE_FLUORESCENT);
        WB_MODE_MAP.put(WbMode.AWB_MODE_TWILIGHT, Camera.Parameters.WHITE_BALANCE_TWILIGHT);
        WB_MODE_MAP.put(WbMode.AWB_MODE_SHADE, Camera.Parameters.WHITE_BALANCE_SHADE);
    }

    public final CameraConfig host;
    public final Camera1Base camera1;
    /**
     * Null until setParameters is called.
     */
    public Camera.Parameters parameters;

    public CameraControllerBase(@NonNull CameraConfig config, @NonNull Camera1Base camera1) {
        this.host = config;
        this.camera1 = camera1;
    }

    /**
     * Locking is delegated to the host, so every acquire must be matched by releaseCameraLock on
     * the same host.
     */
    public void acquireCameraLock() {
        host.acquireCameraLock();
    }

    public void releaseCameraLock() {
        host.releaseCameraLock();
    }

    /**
     * Parameters read from the camera just opened; the mode changes them and commits them back.
     */
    public void setParameters(Camera.Parameters parameters) {
        this.parameters = parameters;
    }

    public void commitParameters() {
        camera1.commitParameters();
    }

    /**
     * Starting the preview means opening the camera through Camera1Base; stopPreview closes it
     * again.
     */
    public void startPreview() {
        camera1.openDevice();
    }

    public void stopPreview() {
        camera1.closeDevice();
    }

    /**
     * Unbinds the mode's listeners from the session's parameters.
     */
    public void destroy() {
        // Destroying takes the same path as deactivating, so listeners bound on activation are
        // removed.
        onActiveChanged(false);
    }

    public void setCaptureEnabled(boolean enabled) {
        onActiveChanged(enabled);
    }

    /**
     * Binds (true) or unbinds (false) the listeners through which the mode follows the session's
     * parameters.
     */
    public void onActiveChanged(boolean active) {
        // The base class routes activation only to onPhotoStateChanged, which is empty here;
        // subclasses override it.
        onPhotoStateChanged(active);
    }

    public void onPhotoStateChanged(boolean enabled) {
    }

    public <T> void bindObserver(boolean add, ObservableValue<T> observable, Observable2.Listener<T> listener) {
        // Using the active flag as add lets one override bind and unbind the same listeners,
        // keeping the two calls symmetric.
        if (add) {
            observable.addListener(listener);
        } else {
            observable.removeListener(listener);
        }
    }

    /**
     * Record and photo commands run on the session's analysis thread.
     */
    public Handler getHandler() {
        return host.getAnalysisHandler();
    }

    public Context getContext() {
        return host.getContext();
    }

    public RecordStatus getRecordStatus() {
        return host.getRecordStatus();
    }

    public PreviewStatus getPreviewStatus() {
        return host.getPreviewStatus();
    }

    public FpsSizeSetting getFpsSize() {
        return host.getFpsRangeParam();
    }

    public PreviewId getLensType() {
        return host.getLensTypeParam();
    }

    public PhotoSizeParameter getPictureSize() {
        return host.getPreviewSizeHolder();
    }

    public PhotoSizeParameter getPhotoSize() {
        return host.getPreviewSizeHolder();
    }

    /**
     * Sensor orientation of the selected lens.
     */
    public int getOrientation() {
        return host.getFocusSettings().get();
    }

    /**
     * JPEG rotation for the current device orientation, as Camera.Parameters.setRotation expects
     * it: the front lens turns against the device, the others with it.
     */
    public int getRotation() {
        int device = host.getOrientationParam().get();
        // Worked example: sensor 270 on the front lens with the device at 90 gives (270 - 90 +
        // 360) % 360 = 180. The added 360 keeps the result non-negative when the device angle
        // exceeds the sensor angle, e.g. 90 - 270 + 360 = 180.
        if (getLensType().isFront()) {
            return (getOrientation() - device + 360) % 360;
        }
        // Back lens: sensor 90 with the device at 270 gives 360 % 360 = 0.
        return (getOrientation() + device) % 360;
    }
}
