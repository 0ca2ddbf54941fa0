/*
 * Drives a Camera2 preview from observable camera settings held by the engine. Listeners
 * registered in the constructor turn each setting change into edits of the session's shared
 * CaptureRequest.Builder, and some of them also re-issue the repeating request through the
 * session. Two ImageReaders are owned here: a one-slot JPEG reader whose bytes go to the photo
 * data sink, and a two-slot YUV reader whose frames feed the frame input while analysis is active.
 * configurePreviewSize must run before the sensor-based methods, because it stores the
 * CameraCharacteristics that metering, zoom and stabilization read, and it creates both readers.
 * applyRequestParameters replays every current setting onto a builder, tap focus runs a trigger
 * sequence with a timed reset, and releaseSources undoes the listener wiring and closes the
 * readers.
 */
package app.camera2;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import app.feature.ClickState;
import app.feature.FaceList;
import app.feature.FrameInput;
import app.feature.IntValue;
import app.feature.SizeHolder;
import app.feature.SurfaceList;

import app.camera.photo.PhotoFilterParameter;
import app.camera.photo.PhotoSizeParameter;

import app.camera.params.FpsSizeSetting;
import app.camera.params.LensControl;
import app.camera.params.StabilizeSetting;
import app.camera.params.VideoMode;

import camera.preview.DeviceLevelProvider;
import camera.preview.OrientationProvider;

import com.dorratec.camera.parameter.camera.CameraMode;
import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.photo.PhotoStatus;
import com.dorratec.camera.parameter.preview.ExposureTimeParameter;
import com.dorratec.camera.parameter.preview.IsoParameter;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAeValue;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewAfValue;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.camera.parameter.preview.PreviewFpsRange;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewSizeParameter;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.camera.parameter.preview.WhiteBalanceParameter;
import com.dorratec.camera.parameter.preview.ZoomParameter;
import com.dorratec.camera.parameter.record.RecordStatus;

import app.camera4.CameraConfig;

import app.util3.CameraFeatureChecker;
import app.util3.CameraLensHelper;
import app.util3.CameraRanges;
import app.util3.ImageConverter;
import app.util3.Log2;

import app.observable.ByteData;
import app.observable.Observable2;
import app.observable.ObservableValue;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

public abstract class CameraPreviewController {
    /**
     * Upper bound for exposure time in nanoseconds: 100,000,000 ns, or 0.1 s.
     */
    public static final long MAX_EXPOSURE_NS = 100000000L;
    /**
     * Used both as the side length, in active-array pixels, of the tap metering square and as that
     * square's MeteringRectangle weight.
     */
    public static final int METERING_SIZE = 1000;
    /**
     * Filled once by the static block below; applyWbMode looks up the integer it writes to
     * CONTROL_AWB_MODE here.
     */
    public static HashMap<PreviewWbMode.WbMode, Integer> wbModeValues;
    /**
     * Face-detect active state last acted on. onFaceDetectChange compares against it so that
     * notifications with an unchanged state do nothing, and releaseSources resets it to false.
     */
    public boolean lastFaceDetect = false;
    /**
     * Analysis active state last acted on; it plays the same role for onPreviewDataChange as
     * lastFaceDetect does for face detection.
     */
    public boolean lastAnalysisOpen = false;
    public CameraConfig engine;
    /**
     * Null until configurePreviewSize stores it. Most apply methods return early while it is null,
     * but toSensorRect and updateExposureRange read it directly.
     */
    public CameraCharacteristics cameraCharacteristics;
    /**
     * Created by initAnalysisReader and initPhotoReader, and closed and set to null by
     * releaseSources.
     */
    public ImageReader analysisReader;
    public ImageReader photoReader;
    /**
     * Wrapper that supplies the request builder and capture callback, sends repeating and single
     * requests, and opens or closes the device.
     */
    public Camera2Base session;

    // Camera2 CONTROL_AWB_MODE value for each white balance mode
    static {
        wbModeValues = new HashMap<>();
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_AUTO, 1);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_INCANDESCENT, 2);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_FLUORESCENT, 3);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_DAYLIGHT, 5);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_CLOUDY, 6);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_TWILIGHT, 7);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_SHADE, 8);
        wbModeValues.put(PreviewWbMode.WbMode.AWB_MODE_OFF, 0);
    }

    /**
     * Field initializers, including every listener and runnable field, run before this body, so
     * the listeners handed to setListenersEnabled are already non-null. selectLens then narrows
     * every setting to the current lens.
     */
    public CameraPreviewController(CameraConfig cameraConfig, Camera2Base cameraSession) {
        this.engine = cameraConfig;
        this.session = cameraSession;
        setListenersEnabled(true);
        selectLens(getLensTypeParam().get());
    }

    /**
     * Tap events from the click state go straight to the focus and metering sequence in
     * triggerAutoFocus.
     */
    private void onFocusRectNotify(ClickState.ClickEvent event, int arg1) {
        triggerAutoFocus(event);
    }

    /**
     * Runs 4500 ms after the last tap through focusResetRunnable. It restores the configured AF
     * mode, returns AE and AF regions to the whole sensor, and re-issues the repeating request so
     * the tap region stops applying.
     */
    private void runFocusReset() {
        Log2.logVerbose("mFocusRectRunnable run");
        applyAfMode(getPreviewRequestBuilder(), getAfModeParam().get());
        applyMeteringRegions(getPreviewRequestBuilder());
        setRepeatingRequest(getPreviewRequestBuilder(), getCaptureCallback(), getCameraHandler());
    }

    /**
     * Acts only when the face list's active state flips. The new mode is written to the builder
     * and reaches the camera with the next repeating request issued elsewhere.
     */
    private void onFaceDetectChange(List<?> list, int arg1) {
        boolean open = getFaceDetectStatus().isActive();
        if (lastFaceDetect == open) {
            return;
        }
        Log2.logVerbose("updateFaceDetect open=" + open + ",mLastTrigger=" + lastFaceDetect);
        lastFaceDetect = open;
        applyFaceDetect(getPreviewRequestBuilder(), getFaceDetectMode());
    }

    /**
     * The focus distance, ISO, exposure time and white-balance gain handlers only edit the shared
     * builder; each change is sent with the next repeating request.
     */
    private void onFocusDistanceChange(float afValue) {
        applyFocusDistance(getPreviewRequestBuilder(), afValue);
    }

    private void onIsoChange(int iso) {
        applyIso(getPreviewRequestBuilder(), iso);
    }

    private void onExposureChange(long sec) {
        applyExposureTime(getPreviewRequestBuilder(), sec);
    }

    private void onWbGainChange(int aInt) {
        applyWbGains(getPreviewRequestBuilder(), aInt);
    }

    /**
     * A JPEG image arrives as one plane, so plane 0 holds the whole encoded file. The image is
     * closed before the bytes are handed on because photoReader holds only one image and cannot
     * deliver the next capture until this one is released.
     */
    private void onPhotoAvailable(ImageReader reader) {
        Log2.logVerbose("receiver photo data");
        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        image.close();
        getPhotoDataSink().setPhotoData(data);
    }

    /**
     * A lens switch narrows every setting's ranges and modes to the new lens.
     */
    private void onCameraIdChange(PreviewId.LensType lensType, int arg1) {
        Log2.logVerbose("preview camera id change, id=" + lensType);
        selectLens(lensType);
    }

    /**
     * lastAnalysisOpen is updated before the builder check. A change that arrives with no builder,
     * in a high-speed setting or above 30 fps is therefore recorded, but the analysis surface
     * stays as it was.
     */
    private void onPreviewDataChange(ByteData status, int arg1) {
        boolean open = getFrameInput().isActive();
        if (lastAnalysisOpen == open) {
            return;
        }
        Log2.logVerbose("preview data change, open=" + open);
        lastAnalysisOpen = open;
        CaptureRequest.Builder builder = getPreviewRequestBuilder();
        if (builder == null || getFpsRangeParam().isHighSpeed() || getFpsRangeParam().get().getFps() > FpsSizeSetting.FPS_30) {
            return;
        }
        if (open) {
            // Adding or removing a target changes which surfaces the repeating request writes
            // into, so the request is re-issued right after.
            builder.addTarget(getAnalysisSurface());
        } else {
            builder.removeTarget(getAnalysisSurface());
        }
        setRepeatingRequest(builder, getCaptureCallback(), getCameraHandler());
    }

    /**
     * Bound to the zoom ratio parameter in setListenersEnabled, so the value here is a zoom factor
     * passed to applyZoom.
     */
    private void onWtNotify(Float aFloat, int arg1) {
        Log2.logVerbose("wt notify value=" + aFloat);
        applyZoom(getPreviewRequestBuilder(), aFloat);
    }

    private void onAfModeNotify(PreviewAfMode.AfMode mode, int arg1) {
        Log2.logVerbose("afMode notify value=" + mode);
        applyAfMode(getPreviewRequestBuilder(), mode);
    }

    private void onAeNotify(Integer aInt, int arg1) {
        Log2.logVerbose("ae notify value=" + aInt);
        applyAeCompensation(getPreviewRequestBuilder(), aInt);
    }

    private void onAeModeNotify(PreviewAeMode.AeMode value, int arg1) {
        Log2.logVerbose("aeMode notify,value=" + value);
        applyAeMode(getPreviewRequestBuilder(), value);
    }

    private void onWbModeNotify(PreviewWbMode.WbMode value, int arg1) {
        Log2.logVerbose("wbMode notify value=" + value);
        applyWbMode(getPreviewRequestBuilder(), value);
    }

    /**
     * Flash is first forced off and pushed to the camera. After 100 ms the requested mode is
     * written into the builder only, and it is sent with the next repeating request.
     * SystemClock.sleep blocks whichever thread delivers this notification for that time.
     */
    private void onFlashNotify(PreviewFlash.FlashType value, int arg1) {
        Log2.logVerbose("flash notify value=" + value);
        applyFlash(getPreviewRequestBuilder(), PreviewFlash.FlashType.FLASH_OFF);
        setRepeatingRequest(getPreviewRequestBuilder(), getCaptureCallback(), getCameraHandler());
        SystemClock.sleep(100L);
        applyFlash(getPreviewRequestBuilder(), getFlashParam().get());
    }

    /**
     * acquireLatestImage drops older queued frames, so analysis sees only the newest of the
     * reader's two slots. Frames are converted and fed only while frame input is active and
     * preview is running, but the image is closed either way so the reader keeps producing.
     * Exceptions are logged and swallowed.
     */
    private void onAnalysisAvailable(ImageReader reader) {
        try {
            Image image = reader.acquireLatestImage();
            if (image == null) {
                Log2.logVerbose("mImage == null, return");
                return;
            }
            if (getFrameInput().isActive() && getPreviewStatus().isPreviewing()) {
                getFrameInput().feed(ImageConverter.toBytes(image));
            }
            image.close();
        } catch (Exception what) {
            Log2.logVerbose("set preview Data exception e=" + what);
        }
    }

    /**
     * Kept as a field so that initAnalysisReader registers the same instance on each new reader.
     */
    public final ImageReader.OnImageAvailableListener analysisImageListener = reader -> onAnalysisAvailable(reader);

    /**
     * Supplied by subclasses; releaseSources calls it with false.
     */
    public abstract void setAnalysisEnabled(boolean z);

    /**
     * Listeners are stored as fields so that bindParam can remove the exact instance it added.
     * Each one only forwards to its private handler.
     */
    public final Observable2.Listener<PreviewId.LensType> lensTypeListener = (type, flags) -> onCameraIdChange(type, flags);

    public final Observable2.Listener<ClickState.ClickEvent> focusRectListener = (event, flags) -> onFocusRectNotify(event, flags);

    public final Observable2.Listener<List<FaceList.Face2>> faceDetectListener = (list, flags) -> onFaceDetectChange(list, flags);

    public final Observable2.Listener<ByteData> analysisStatusListener = (status, flags) -> onPreviewDataChange(status, flags);

    public final Observable2.Listener<Float> focusDistanceListener = (aFloat, flags) -> onWtNotify(aFloat, flags);

    public final Observable2.Listener<PreviewAfMode.AfMode> afModeListener = (mode, flags) -> onAfModeNotify(mode, flags);

    public final Observable2.Listener<Integer> aeCompensationListener = (aInt, flags) -> onAeNotify(aInt, flags);

    public final Observable2.Listener<PreviewAeMode.AeMode> aeModeListener = (value, flags) -> onAeModeNotify(value, flags);

    public final Observable2.Listener<PreviewWbMode.WbMode> wbModeListener = (value, flags) -> onWbModeNotify(value, flags);

    public final Observable2.Listener<PreviewFlash.FlashType> flashListener = (value, flags) -> onFlashNotify(value, flags);

    /**
     * Can be null. The single-setting apply methods return early in that case.
     */
    public CaptureRequest.Builder getPreviewRequestBuilder() {
        return session.getRequestBuilder();
    }

    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return session.getCaptureCallback();
    }

    /**
     * The getters below delegate to the engine, which holds every setting, handler and status
     * object this controller reads.
     */
    public Context getContext() {
        return engine.getContext();
    }

    public DeviceLevelProvider getCaptureSettings() {
        return engine.getCaptureSettings();
    }

    public Handler getCallbackHandler() {
        return engine.getCallbackHandler();
    }

    public Handler getCameraHandler() {
        return engine.getCameraHandler();
    }

    public Handler getAnalysisHandler() {
        return engine.getAnalysisHandler();
    }

    public OrientationProvider getFocusSettings() {
        return engine.getFocusSettings();
    }

    public DeviceStatus getDeviceStatus() {
        return engine.getDeviceStatus();
    }

    public CameraMode getCameraMode() {
        return engine.getCameraMode();
    }

    public PhotoSizeParameter getPreviewSizeHolder() {
        return engine.getPreviewSizeHolder();
    }

    public SizeHolder getSensorParams() {
        return engine.getSensorParams();
    }

    public PreviewSizeParameter getPreviewSizeSelector() {
        return engine.getPreviewSizeSelector();
    }

    public SurfaceList getPreviewSurfaceHolder() {
        return engine.getPreviewSurfaceHolder();
    }

    public LensControl getAnalysisSettings() {
        return engine.getAnalysisSettings();
    }

    public VideoMode getImageRenderParam() {
        return engine.getImageRenderParam();
    }

    public PhotoFilterParameter getPhotoDataSink() {
        return engine.getPhotoDataSink();
    }

    public PreviewId getLensTypeParam() {
        return engine.getLensTypeParam();
    }

    public IntValue getOrientationParam() {
        return engine.getOrientationParam();
    }

    public FpsSizeSetting getFpsRangeParam() {
        return engine.getFpsRangeParam();
    }

    public StabilizeSetting getStabilizationParam() {
        return engine.getStabilizationParam();
    }

    public PreviewFlash getFlashParam() {
        return engine.getFlashParam();
    }

    public PreviewStatus getPreviewStatus() {
        return engine.getPreviewStatus();
    }

    public ClickState getFaceRectParam() {
        return engine.getFaceRectParam();
    }

    public PreviewFpsRange getFpsParam() {
        return engine.getFpsParam();
    }

    public PreviewAfValue getFocusDistanceParam() {
        return engine.getFocusDistanceParam();
    }

    public PreviewAeValue getExposureCompensationParam() {
        return engine.getExposureCompensationParam();
    } // AE曝光补偿

    public WhiteBalanceParameter getColorTempParam() {
        return engine.getColorTempParam();
    }

    public ExposureTimeParameter getExposureTimeParam() {
        return engine.getExposureTimeParam();
    }

    public IsoParameter getIsoParam() {
        return engine.getIsoParam();
    }

    public PreviewAfMode getAfModeParam() {
        return engine.getAfModeParam();
    } // AF模式

    public PreviewAeMode getAeModeParam() {
        return engine.getAeModeParam();
    } // AE模式

    public PreviewWbMode getWbModeParam() {
        return engine.getWbModeParam();
    } // wb模式

    public ZoomParameter getZoomRatioParam() {
        return engine.getZoomRatioParam();
    }

    public RecordStatus getRecordStatus() {
        return engine.getRecordStatus();
    }

    public FrameInput getFrameInput() {
        return engine.getFrameInput();
    }

    public FaceList getFaceDetectStatus() {
        return engine.getFaceDetectStatus();
    }

    /**
     * Requires initPhotoReader to have run; releaseSources sets the reader back to null.
     */
    public Surface getPhotoSurface() {
        Log2.logVerbose("get photo surface");
        return photoReader.getSurface();
    }

    /**
     * Requires initAnalysisReader to have created a reader, which it does not do when the engine
     * has no data handler.
     */
    public Surface getAnalysisSurface() {
        Log2.logVerbose("get analysis surface");
        return analysisReader.getSurface();
    }

    public Surface getPreviewSurface() {
        Log2.logVerbose("get preview surface");
        return getPreviewSurfaceHolder().getSurface();
    }

    /**
     * Maps a tap point, given in the coordinate space of getSensorParams(), to a METERING_SIZE
     * square in the active array. Each coordinate is truncated to int, scaled by the active right
     * or bottom over the width or height, and clamped to 0 through right or bottom. Example: x
     * 540, right 4000 and width 1080 give (540*4000-1000)/1080 = 1999, so the square spans 1999 to
     * 2999.
     */
    public final Rect toSensorRect(float x, float y) {
        Rect sensorRect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        int right = sensorRect.right;
        int bottom = sensorRect.bottom;
        int sensorWidth = getSensorParams().getWidth();
        int sensorHeight = getSensorParams().getHeight();
        int left = ((int)x * right - METERING_SIZE) / sensorWidth;
        int top = ((int)y * bottom - METERING_SIZE) / sensorHeight;
        left = clampCoord(left, right);
        top = clampCoord(top, bottom);
        return new Rect(left, top, left + METERING_SIZE, top + METERING_SIZE);
    }

    /**
     * Clamps into 0..upper. With upper 4000, 5000 becomes 4000 and -20 becomes 0.
     */
    public final int clampCoord(int value, int upper) {
        if (value > upper) {
            return upper;
        } else {
            return Math.max(value, 0);
        }
    }

    /**
     * Returns 0 unless face detection is active and the device lists more than one face-detect
     * mode, and even then only mode 1 is picked. Example: modes {0, 1, 2} stop at 1, while modes
     * {0, 2} run to the end and fall back to 0.
     */
    public final int getFaceDetectMode() {
        int mode = 0;
        if (getFaceDetectStatus().isActive()) {
            if (cameraCharacteristics != null) {
                int[] modes = cameraCharacteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
                if (modes != null && modes.length > 1) {
                    int length = modes.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            mode = 0;
                            break;
                        } else {
                            mode = modes[index];
                            Log2.logVerbose("faceModes mode=" + mode);
                            if (mode == 1) {
                                break;
                            }
                            ++index;
                        }
                    }
                    Log2.logVerbose("getFaceMode result=" + mode);
                }
            }
        }
        return mode;
    }

    /**
     * Combines the value from getFocusSettings() with the lens value from getOrientationParam(),
     * negating the lens value for non-front lenses. Adding 360 keeps the sum non-negative before
     * the modulo. Example: a back lens at 90 with 270 gives (360-90+270)%360 = 180, and a front
     * lens at 270 with 90 gives 720%360 = 0.
     */
    public int getJpegOrientation() {
        int deviceOrientation = getFocusSettings().get();
        int sensor = getOrientationParam().get();
        boolean back = getLensTypeParam().isNotFront();
        if (back) {
            sensor = -sensor;
        }
        sensor = 360 + sensor + deviceOrientation;
        sensor = sensor % 360;
        Log2.logVerbose("get orientation final =" + sensor);
        return sensor;
    }

    public void applyAeCompensation(CaptureRequest.Builder builder, int value) {
        if (builder == null) {
            return;
        }
        Log2.logTagged("update ae value=" + value);
        builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, value);
    }

    /**
     * Regions are written only when the device reports at least one AE region through
     * CONTROL_MAX_REGIONS_AE.
     */
    public final void applyAeRegions(CaptureRequest.Builder builder, MeteringRectangle[] rects) {
        if (builder == null || rects == null) {
            return;
        }
        if (cameraCharacteristics == null) {
            return;
        }
        int aeRegionCount = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        if (aeRegionCount <= 0) {
            return;
        }
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, rects);
    }

    /**
     * Same rule as applyAeRegions, using CONTROL_MAX_REGIONS_AF.
     */
    public final void applyAfRegions(CaptureRequest.Builder builder, MeteringRectangle[] rects) {
        if (builder == null || rects == null) {
            return;
        }
        if (cameraCharacteristics == null) {
            return;
        }
        int afRegionCount = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        if (afRegionCount <= 0) {
            return;
        }
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, rects);
    }

    /**
     * AE_LOCK and AE_LOCK_CANCEL touch only the lock flag and keep whatever AE mode the builder
     * already has.
     */
    public void applyAeMode(CaptureRequest.Builder builder, PreviewAeMode.AeMode value) {
        if (builder == null || value == null) {
            return;
        }
        Log2.logTagged("update ae mode ,value=" + value);
        switch (value) {
            // Manual exposure. ISO and exposure time come from their parameters, and the frame
            // duration is one second divided by the larger of the preview fps and the capture
            // rate.
            case AE_OFF:
                builder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
                builder.set(CaptureRequest.SENSOR_SENSITIVITY, getIsoParam().get());
                builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, getExposureTimeParam().get());
                double maxSize = 0;
                FpsSizeSetting.FpsSizeCase fpsSizeCase = getFpsRangeParam().get();
                if (fpsSizeCase.getFps() > fpsSizeCase.getCapture()) {
                    maxSize = getFpsRangeParam().get().getFps();
                } else if (fpsSizeCase.getFps() < fpsSizeCase.getCapture()) {
                    maxSize = getFpsRangeParam().get().getCapture();
                } else {
                    maxSize = getFpsRangeParam().get().getFps();
                }
                // Example: fps 30 and capture 120 give 1e9/120, so frameDuration is 8,333,333 ns.
                double maxDuration = 1E09 / maxSize;
                long frameDuration = (long)maxDuration;
                Log2.logTagged(new StringBuilder("frameDuration=").append(frameDuration).append(", capture=")
                                   .append(getFpsRangeParam().get().getCapture())
                                   .append(", fps = ")
                                   .append(getFpsRangeParam().get().getFps())
                                   .toString());
                builder.set(CaptureRequest.SENSOR_FRAME_DURATION, frameDuration);
                break;
            case AE_AUTO:
                builder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                // Plain AE on would drop the flash AE mode, so the flash mode is put back.
                applyFlash(builder, getFlashParam().get());
                break;
            case AE_LOCK:
                builder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.TRUE);
                break;
            case AE_LOCK_CANCEL:
                builder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                break;
            default:
                return;
        }
    }

    /**
     * AF_OFF and AF_AUTO share a branch that turns the AF algorithm off and moves the lens to the
     * stored focus distance.
     */
    public void applyAfMode(CaptureRequest.Builder builder, PreviewAfMode.AfMode value) {
        if (builder == null || value == null) {
            return;
        }
        Log2.logTagged("update af mode value=" + value);
        switch (value) {
            case AF_OFF:
            case AF_AUTO:
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
                builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, getFocusDistanceParam().get());
                break;
            case AF_MACRO:
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_MACRO);
                break;
            case AF_CONTINUE_VIDEO:
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                break;
            case AF_CONTINUE_PICTURE:
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                break;
            default:
                return;
        }
    }

    /**
     * Callers pass the result of getFaceDetectMode, so mode is 0 whenever face detection is
     * inactive or the device offers one mode or fewer.
     */
    public void applyFaceDetect(CaptureRequest.Builder builder, int mode) {
        if (builder == null) {
            return;
        }
        builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, mode);
    }

    /**
     * Each flash setting is expressed through the AE mode, with FLASH_MODE left off. Torch is the
     * one case that drives FLASH_MODE directly, so it keeps AE plain on. Because this overwrites
     * CONTROL_AE_MODE, a manual AE_OFF has to be applied after it to stay in effect.
     */
    public void applyFlash(CaptureRequest.Builder builder, PreviewFlash.FlashType flash) {
        Log2.logTagged("update flash flash=" + flash);
        if (builder == null || flash == null) {
            return;
        }
        switch (flash) {
            case FLASH_OFF:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FLASH_ON:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FLASH_AUTO:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FLASH_TORCH:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            default:
                return;
        }
    }

    public void applyFocusDistance(CaptureRequest.Builder builder, float value) {
        if (builder == null) {
            return;
        }
        Log2.logTagged("update af value=" + value);
        builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, value);
    }

    public void applyIso(CaptureRequest.Builder builder, int iso) {
        if (builder == null) {
            return;
        }
        Log2.logTagged("update iso =" + iso);
        builder.set(CaptureRequest.SENSOR_SENSITIVITY, iso);
    }

    public void applyExposureTime(CaptureRequest.Builder builder, long nanos) {
        if (builder == null) {
            return;
        }
        Log2.logTagged("update sec=" + nanos);
        // Clamps to the MAX_EXPOSURE_NS value. For example, 250,000,000 becomes 100,000,000.
        if (nanos > 100000000L) {
            nanos = 100000000L;
        }
        builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, nanos);
    }

    /**
     * With AWB off, the manual gains are applied through applyWbGains. That method checks the
     * stored WB mode rather than value, so the parameter must already be AWB_MODE_OFF for the
     * gains to be written.
     */
    public void applyWbMode(CaptureRequest.Builder builder, PreviewWbMode.WbMode value) {
        if (builder == null || value == null) {
            return;
        }
        Log2.logTagged("update wb mode, value = " + value);
        if (PreviewWbMode.WbMode.AWB_MODE_OFF == value) {
            builder.set(CaptureRequest.CONTROL_AWB_MODE, wbModeValues.get(value));
            applyWbGains(builder, getColorTempParam().getUseValue());
        } else {
            builder.set(CaptureRequest.CONTROL_AWB_MODE, wbModeValues.get(value));
            builder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_FAST);
        }
    }

    /**
     * Writes transform-matrix colour correction: a fixed transform from CameraRanges plus channel
     * gains derived from wbGain. This is skipped whenever the stored WB mode is not AWB off.
     */
    public void applyWbGains(CaptureRequest.Builder builder, int wbGain) {
        if (builder == null) {
            return;
        }
        if (getWbModeParam().get() != PreviewWbMode.WbMode.AWB_MODE_OFF) {
            return;
        }
        Log2.logTagged("update wb=" + wbGain);
        builder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
        builder.set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, CameraRanges.getColorTransform());
        builder.set(CaptureRequest.COLOR_CORRECTION_GAINS, CameraRanges.getColorGains(wbGain));
    }

    /**
     * On Android 11 or later, when the zoom parameter reports isTele, the ratio goes to
     * CONTROL_ZOOM_RATIO. Otherwise a centred crop region of the active array is computed.
     */
    public void applyZoom(CaptureRequest.Builder builder, float aFloat) {
        Log2.logTagged("updateWt aFloat=" + aFloat);
        if (builder == null || cameraCharacteristics == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (getZoomRatioParam().isTele()) {
                Log2.logVerbose("ratio aFloat=" + aFloat);
                builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, aFloat);
                return;
            }
        }
        android.graphics.Rect sensorRect =
            cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Example: a 4000x3000 array at zoom 2.0 gives centre 2000,1500 and a crop from 1000,750
        // to 3000,2250, while zoom 1.0 keeps the whole array. The centre comes from width and
        // height alone, so it is measured from 0, not from the array's own left and top.
        int centerX = sensorRect.width() / 2;
        int centerY = sensorRect.height() / 2;
        int mLeft = centerX - (int)(((double)sensorRect.width()) / 2 / aFloat);
        int mRight = centerX + (int)(((double)sensorRect.width()) / 2 / aFloat);
        int mTop = centerY - (int)(((double)sensorRect.height()) / 2 / aFloat);
        int mBottom = centerY + (int)(((double)sensorRect.height()) / 2 / aFloat);
        Log2.logVerbose("updateWt crop ,mLeft=" + mLeft + ",mRight=" + mRight + ",mTop=" + mTop + ",mBottom=" +
                            mBottom + ",value=" + aFloat);
        builder.set(CaptureRequest.SCALER_CROP_REGION, new android.graphics.Rect(mLeft, mTop, mRight, mBottom));
    }

    /**
     * Stabilization is set only when the setting is active, CameraFeatureChecker.isBlacklisted()
     * is false and the session is normal. Value 4 goes to applySuperStabilize without resetting
     * anything. Other values first switch video and optical stabilization off, then 2 enables EIS,
     * 1 enables OIS and 3 enables both.
     */
    public void applyStabilization(CaptureRequest.Builder builder) {
        if (builder == null) {
            return;
        }
        final ObservableValue stabilize = getStabilizationParam();
        if (!stabilize.isActive()) {
            Log2.logVerbose("current is not support RecordStabilize,return");
            return;
        }
        if (CameraFeatureChecker.isBlacklisted()) {
            Log2.logVerbose("phone black list ,return");
            return;
        }
        if (!session.isNormalSession()) {
            Log2.logVerbose("current is not normal ,return");
            return;
        }
        Log2.logVerbose("updateStabilization recordStabilize=" + stabilize.get());
        int value = (Integer)stabilize.get();
        if (value == 4) {
            applySuperStabilize(builder);
            return;
        }
        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
        builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);
        if (value == 2) {
            applyEis(builder);
        }
        if (value == 1) {
            applyOis(builder);
        }
        if (value == 3) {
            applyEis(builder);
            applyOis(builder);
        }
    }

    public final void applySuperStabilize(CaptureRequest.Builder builder) {
        Log2.logVerbose("use super stabilize");
        applyEis(builder);
        applyOis(builder);
    }

    /**
     * Turns video stabilization on only if the device lists CONTROL_VIDEO_STABILIZATION_MODE_ON
     * and the fps setting is not high speed. Otherwise the builder is left as it was.
     */
    public final boolean applyEis(CaptureRequest.Builder builder) {
        if (builder == null) {
            return false;
        }
        if (cameraCharacteristics == null) {
            return false;
        }
        int[] availableVideoStabilizationModes =
            cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (availableVideoStabilizationModes == null) {
            return false;
        }
        if (getFpsRangeParam().isHighSpeed()) {
            return false;
        }
        for (int availableVideoStabilizationMode : availableVideoStabilizationModes) {
            if (availableVideoStabilizationMode ==
                CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                Log2.logVerbose("use eis");
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                            CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
            }
        }
        return false;
    }

    /**
     * Turns optical stabilization on only if the lens lists LENS_OPTICAL_STABILIZATION_MODE_ON.
     * Otherwise the builder is left as it was.
     */
    public final boolean applyOis(CaptureRequest.Builder builder) {
        if (builder == null) {
            return false;
        }
        if (cameraCharacteristics == null) {
            return false;
        }
        int[] availableOpticalStabilization =
            cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (availableOpticalStabilization == null) {
            return false;
        }
        for (int availableOpticalStabilizationMode : availableOpticalStabilization) {
            if (availableOpticalStabilizationMode ==
                CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                Log2.logVerbose("use ois");
                builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                            CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON);
            }
        }
        return false;
    }

    /**
     * A reader with the same width and height is reused, so a repeat call with an unchanged size
     * keeps the current reader and its listener. A new reader is JPEG with room for one image, and
     * photo data is delivered on the callback handler.
     */
    public final void initPhotoReader(Size size) {
        Log2.logVerbose("initPhotoImageRender  size=" + size);
        if (photoReader != null && photoReader.getHeight() == size.getHeight() &&
            photoReader.getWidth() == size.getWidth()) {
            Log2.logVerbose("same photo imageRender size,return");
            return;
        }
        photoReader =
            ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 1);
        photoReader.setOnImageAvailableListener(reader -> onPhotoAvailable(reader), getCallbackHandler());
    }

    /**
     * Uses the same reuse rule as initPhotoReader. With no data handler it returns without
     * creating a reader and leaves any older one in place. Two image slots let one frame be
     * processed while the next is written.
     */
    public final void initAnalysisReader(Size size) {
        Log2.logVerbose("initAnalysisImageRender size=" + size);
        if (analysisReader != null && analysisReader.getHeight() == size.getHeight()
            && analysisReader.getWidth() == size.getWidth()) {
            Log2.logVerbose("same analysis imageRender size,return");
            return;
        }
        Handler dataHandler = engine.getDataHandler();
        if (dataHandler == null) {
            Log2.logVerbose("dataHandler == null,return");
            return;
        }
        analysisReader = ImageReader.newInstance(
            size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
        analysisReader.setOnImageAvailableListener(analysisImageListener, dataHandler);
    }

    /**
     * A single shared instance, so triggerAutoFocus can cancel a pending reset before posting a
     * new one.
     */
    public final Runnable focusResetRunnable = () -> runFocusReset();

    /**
     * Tap focus is skipped while a photo is preparing or started. The metering square gets weight
     * METERING_SIZE, and AF switches to auto mode before the event type decides between AE
     * regions, AF regions or both.
     */
    public final void triggerAutoFocus(ClickState.ClickEvent event) {
        Log2.logVerbose("PreviewRect notify value=" + event.toString());
        PhotoStatus photoStatus = engine.getPhotoStatus();
        if (photoStatus.isPreparing() || photoStatus.isStarted()) {
            Log2.logVerbose("focus current is photo ing, return");
            return;
        }
        CaptureRequest.Builder builder = getPreviewRequestBuilder();
        if (builder == null) {
            Log2.logVerbose("focus current builder==null, return");
            return;
        }
        Rect rect = toSensorRect(event.x, event.y);
        MeteringRectangle mCenterRectangle = new MeteringRectangle(rect, METERING_SIZE);
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        MeteringRectangle[] rects = {mCenterRectangle};
        switch (event.type) {
            case ClickState.ClickEvent.CLICK_AF:
                applyAfRegions(builder, rects);
                break;
            case ClickState.ClickEvent.CLICK_AE:
                applyAeRegions(builder, rects);
                break;
            case ClickState.ClickEvent.CLICK_AE_AF:
                applyAeRegions(builder, rects);
                applyAfRegions(builder, rects);
                break;
            default:
                break;
        }
        // Order matters. The repeating request first carries the new regions and AF mode, then a
        // single capture carries AF_TRIGGER_START. The trigger is then set back to IDLE and sent
        // once more, so the builder, which later repeating requests reuse, does not keep starting
        // new scans.
        setRepeatingRequest(builder, getCaptureCallback(), getCameraHandler());
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        setRepeatingSafe(builder, getCaptureCallback(), getCameraHandler());
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        setRepeatingSafe(builder, getCaptureCallback(), getCameraHandler());

        // Removing before posting restarts the 4500 ms timer on every tap, so only the last tap's
        // reset runs.
        getCallbackHandler().removeCallbacks(focusResetRunnable);
        getCallbackHandler().postDelayed(
            focusResetRunnable, 4500
        );
    }

    /**
     * Sends one capture through session.captureOnce instead of changing the repeating request, and
     * does nothing unless preview is running.
     */
    public final void setRepeatingSafe(CaptureRequest.Builder builder, CameraCaptureSession.CaptureCallback listener, Handler mHandler) {
        if (!getPreviewStatus().isPreviewing()) {
            Log2.logVerbose("set Repeating failed,current is not preview ing");
            return;
        }
        session.captureOnce(builder, listener, mHandler);
    }

    /**
     * Every re-issue of the repeating request passes through here and is dropped while preview is
     * not running. The builder keeps the edits, so they go out on the next accepted call.
     */
    public void setRepeatingRequest(
        CaptureRequest.Builder builder, CameraCaptureSession.CaptureCallback listener, Handler mHandler) {
        if (!getPreviewStatus().isPreviewing()) {
            Log2.logVerbose("set Repeating failed , current is not preview ing");
            return;
        }
        session.setRepeatingCapture(builder, listener, mHandler);
    }

    /**
     * Resets AF and AE regions to the whole active array, shifted to start at 0, with weight 0.
     * Width and height are one less than the array's, so the rectangle stays inside it; a
     * 4000x3000 array gives a 3999x2999 region at 0,0.
     */
    public final void applyMeteringRegions(CaptureRequest.Builder builder) {
        if (cameraCharacteristics == null) {
            return;
        }
        Rect sensorRect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        sensorRect.right -= sensorRect.left;
        sensorRect.left = 0;
        sensorRect.bottom -= sensorRect.top;
        sensorRect.top = 0;
        MeteringRectangle[] rects = new MeteringRectangle[1];
        rects[0] = new MeteringRectangle(0, 0, sensorRect.width() - 1, sensorRect.height() - 1, 0);
        applyAfRegions(builder, rects);
        applyAeRegions(builder, rects);
    }

    /**
     * Replays every current setting onto builder. Flash is written before the AE mode because
     * applyFlash overwrites CONTROL_AE_MODE and a manual AE_OFF must win. White balance is skipped
     * only when the stored mode is off and CameraRanges reports that AWB off is unsupported.
     */
    public void applyRequestParameters(CaptureRequest.Builder builder) {
        Log2.logVerbose("set Request Camera Parameter");
        float value = getZoomRatioParam().get();
        applyZoom(builder, value);
        int face = getFaceDetectMode();
        applyFaceDetect(builder, face);
        if (getWbModeParam().get() != PreviewWbMode.WbMode.AWB_MODE_OFF || CameraRanges.isWbOffSupported()) {
            applyWbMode(builder, getWbModeParam().get());
        }
        applyAfMode(builder, getAfModeParam().get());
        applyFlash(builder, getFlashParam().get());
        applyAeCompensation(builder, getExposureCompensationParam().get());
        applyAeMode(builder, getAeModeParam().get());

        // The analysis surface joins the request only in a normal, non-high-speed session at 30
        // fps or less, the same fps rule onPreviewDataChange uses.
        if (getFrameInput().isActive() && session.isNormalSession() && !getFpsRangeParam().isHighSpeed() &&
            getFpsRangeParam().get().getFps() <= FpsSizeSetting.FPS_30) {
            Log2.logTagged("add analysis surface to builder");
            builder.addTarget(getAnalysisSurface());
        }
    }

    /**
     * One frame at previewFps lasts 1e9/previewFps ns; at 30 fps that is 33,333,333 ns. Longer
     * exposures are cut from the lens's exposure range, and a manual value above the limit is
     * lowered. previewFps must be positive, since 0 throws ArithmeticException, and
     * cameraCharacteristics must be set.
     */
    public final void updateExposureRange(int previewFps) {
        ExposureTimeParameter sec = getExposureTimeParam();
        Range<Long> secRange = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        long maxSec = 1000000000 / previewFps;
        if (secRange.getUpper() > maxSec) {
            PreviewId.LensType lens = getLensTypeParam().get();
            Log2.logVerbose("updateSecRangeByFps: fps = " + previewFps + ", new maxSec = " + maxSec);
            getExposureTimeParam().addRange(new Range<>(secRange.getLower(), maxSec), lens);
            if (sec.getUseValue() > maxSec) {
                sec.setManualValue(maxSec);
            }
        }
    }

    /**
     * Picks the AE target fps range for the current size. A preview fps of 30 or less that would
     * drop frames at this size is raised to 30. With no matching range, a normal session gets a
     * fixed range such as [24, 24] for 24, and other sessions retry with the upper bound of the
     * last listed range. Any exception, including an empty list in that branch, is logged and
     * swallowed.
     */
    public void refreshPreviewFps(CaptureRequest.Builder builder) {
        if (builder == null) {
            Log2.logVerbose("refreshPreviewFps，current builder is mull!");
            return;
        }
        try {
            FpsSizeSetting range = getFpsRangeParam();
            int previewFps = getFpsParam().get();
            if (previewFps <= 30 &&
                range.isDropFrameLow(range.get().getSize(), previewFps)) {
                previewFps = 30;
            }
            Log2.logVerbose("refreshPreviewFps ,previewFps=" + previewFps);
            List<Range<Integer>> uppers = range.getRangesForSize(range.get().getSize());
            Range<Integer> fpsRange = CameraLensHelper.findMatchingFpsRange(previewFps, uppers, true);
            Log2.logVerbose("refreshPreviewFps ,fpsRange=" + fpsRange);
            if (fpsRange == null) {
                if (session.isNormalSession()) {
                    fpsRange = new Range<>(previewFps, previewFps);
                } else {
                    int upper = uppers.get(uppers.size() - 1).getUpper();
                    fpsRange = CameraLensHelper.findMatchingFpsRange(upper, uppers, true);
                }
            }
            Log2.logTagged("refreshPreviewFps final,fpsRange=" + fpsRange);
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
            updateExposureRange(fpsRange.getUpper());
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("refreshPreviewFps failed e=" + e);
        }
    }

    /**
     * Adds or removes the given listener instance, so enabling and disabling must both pass the
     * same field listener, never a new lambda.
     */
    public <T> void bindParam(boolean open, ObservableValue<T> setting, Observable2.Listener<T> notify) {
        if (open) {
            setting.addListener(notify);
        } else {
            setting.removeListener(notify);
        }
    }

    /**
     * The ten observable settings get the field listeners. The four single-listener parameters get
     * new lambdas, which works because disabling clears them with null rather than by identity.
     */
    public final void setListenersEnabled(boolean open) {
        bindParam(open, getExposureCompensationParam(), aeCompensationListener);
        bindParam(open, getAeModeParam(), aeModeListener);
        // The zoom ratio setting feeds focusDistanceListener, whose handler calls applyZoom.
        bindParam(open, getZoomRatioParam(), focusDistanceListener);
        bindParam(open, getFaceDetectStatus(), faceDetectListener);
        bindParam(open, getFrameInput(), analysisStatusListener);
        bindParam(open, getFaceRectParam(), focusRectListener);
        bindParam(open, getFlashParam(), flashListener);
        bindParam(open, getAfModeParam(), afModeListener);
        bindParam(open, getWbModeParam(), wbModeListener);
        bindParam(open, getLensTypeParam(), lensTypeListener);

        setFocusDistanceListenerEnabled(open);
        setExposureListenerEnabled(open);
        setIsoListenerEnabled(open);
        setZoomListenerEnabled(open);
    }

    public final void setFocusDistanceListenerEnabled(boolean enabled) {
        if (enabled) {
            getFocusDistanceParam().setListener(value -> onFocusDistanceChange(value));
        } else {
            getFocusDistanceParam().setListener(null);
        }
    }

    public final void setExposureListenerEnabled(boolean enabled) {
        if (enabled) {
            getExposureTimeParam().setListener(value -> onExposureChange(value));
        } else {
            getExposureTimeParam().setListener(null);
        }
    }

    /**
     * Wires the colour temperature parameter to onWbGainChange, which writes manual white-balance
     * gains.
     */
    public final void setZoomListenerEnabled(boolean enabled) {
        if (enabled) {
            getColorTempParam().setListener(value -> onWbGainChange(value));
        } else {
            getColorTempParam().setListener(null);
        }
    }

    public final void setIsoListenerEnabled(boolean enabled) {
        if (enabled) {
            getIsoParam().setListener(value -> onIsoChange(value));
        } else {
            getIsoParam().setListener(null);
        }
    }

    /**
     * Stores the characteristics for the other methods, then picks the preview size from the
     * camera mode. The photo reader always matches the capture size, while the analysis reader and
     * the stored preview size follow the chosen preview size.
     */
    public void configurePreviewSize(CameraCharacteristics characteristics) {
        cameraCharacteristics = characteristics;
        CameraMode.ModeType modeType = getCameraMode().get();
        Log2.logVerbose("confirmPreviewSize modeType=" + modeType);
        final Size captureSize = getPreviewSizeHolder().get();
        Size size;
        // default comes first, but Java still matches the named cases, so it covers every mode
        // except panoramic and photo. There the fps-size setting decides, except that an ultra-HD
        // size at 60 fps is previewed at 1920x1080.
        switch (modeType) {
            default:
                FpsSizeSetting.FpsSizeCase fpsSizeCase = getFpsRangeParam().get();
                size = fpsSizeCase.getSize();
                if (FpsSizeSetting.isUltraHd(fpsSizeCase.getSize()) &&
                    fpsSizeCase.getFps() == FpsSizeSetting.FPS_60) {
                    size = FpsSizeSetting.SIZE_1920X1080;
                }
                initPhotoReader(captureSize);
                break;
            // Panoramic keeps a preview size that is already stored and computes one only when
            // none is stored; photo mode always recomputes it.
            case MODE_PANORAMIC:
                initPhotoReader(captureSize);
                size = getPreviewSizeSelector().get();
                if (size == null) {
                    size = getPreviewSizeSelector().selectOptimalSize(
                        captureSize, getSensorParams().get());
                }
                break;
            case MODE_PHOTO:
                initPhotoReader(captureSize);
                size = getPreviewSizeSelector().selectOptimalSize(
                    captureSize, getSensorParams().get());
                break;
        }
        initAnalysisReader(size);
        getPreviewSizeSelector().set(size);
    }

    /**
     * Open and close run on the callback handler. Removing before posting keeps at most one
     * pending open, and with no handler nothing is posted.
     */
    public void openDevice() {
        Log2.logVerbose("openDevice");
        if (getCallbackHandler() != null) {
            getCallbackHandler().removeCallbacks(openRunnable);
            getCallbackHandler().post(openRunnable);
        }
    }

    /**
     * Drops an open that was posted but has not yet run; an open that is already running is not
     * affected.
     */
    public void cancelOpen() {
        if (getCallbackHandler() != null) {
            getCallbackHandler().removeCallbacks(openRunnable);
        }
    }

    /**
     * closeRunnable and openRunnable are fields so the same instance can be removed from the
     * handler queue before it is posted again.
     */
    public final Runnable closeRunnable =
        new Runnable() {
            @Override
            public void run() {
                session.closeDevice();
            }
        };

    public void requestClose() {
        Log2.logVerbose("closeDevice");
        if (getCallbackHandler() != null) {
            getCallbackHandler().removeCallbacks(closeRunnable);
            getCallbackHandler().post(closeRunnable);
        }
    }

    public final Runnable openRunnable = new Runnable() {
        @Override
        public void run() {
            session.openDevice();
        }
    };

    /**
     * Only logs the failure; subclasses may override it.
     */
    public void onOpenFailed(DeviceStatus.StatusType status) {
        Log2.logTagged("onOpenCameraFailed: " + status);
    }

    /**
     * Clearing the last-state flags makes the next face or analysis notification count as a
     * change. Listeners are unhooked before the readers close, and the readers are set to null so
     * that the init methods build new ones instead of reusing closed readers.
     */
    public void releaseSources() {
        Log2.logVerbose("release--source");
        lastFaceDetect = false;
        lastAnalysisOpen = false;
        setListenersEnabled(false);
        setAnalysisEnabled(false);
        if (analysisReader != null) {
            analysisReader.close();
            analysisReader = null;
        }
        if (photoReader != null) {
            photoReader.close();
            photoReader = null;
        }
    }

    /**
     * Passes the lens type to every parameter so its ranges, sizes and modes match that lens. It
     * runs from the constructor and on each lens parameter change.
     */
    public final void selectLens(PreviewId.LensType lensType) {
        Log2.logVerbose("selectParameter lensType=" + lensType);
        getCameraMode().onLensChanged(lensType);
        getFpsParam().useLensRanges(lensType);
        getPreviewSizeSelector().selectSizes(lensType);
        getPreviewSizeHolder().useLensSizes(lensType);
        getFpsRangeParam().selectLens(lensType);
        getStabilizationParam().selectLens(lensType);
        getAnalysisSettings().selectLens(lensType);
        getImageRenderParam().setLens(lensType);
        getFocusDistanceParam().useLensRange(lensType);
        getAfModeParam().useLensModes(lensType);
        getExposureCompensationParam().useLensSetting(lensType);
        getAeModeParam().useLensModes(lensType);
        getWbModeParam().useLensModes(lensType);
        getColorTempParam().selectLens(lensType);
        getFlashParam().useLensModes(lensType);
        getZoomRatioParam().selectCause(lensType);
        getExposureTimeParam().selectLens(lensType);
        getIsoParam().selectRange(lensType);
        getCaptureSettings().selectLens(lensType);
        getFocusSettings().selectOrientation(lensType);
    }

    /**
     * Delegates the choice to CameraLensHelper.chooseOptimalSize with the same list, ratio and
     * minimum length.
     */
    public Size chooseSize(List<Size> sizeList, double ratio, int minLength) {
        return CameraLensHelper.chooseOptimalSize(sizeList, ratio, minLength);
    }
}
