/*
 * Bridges camera parameter changes to Camera2 preview objects. With camera permission,
 * construction lists the lenses and reads each lens's CameraCharacteristics. It publishes the
 * supported modes, sizes, ranges and features into the shared CameraConfig, keyed by lens type,
 * and then creates the preview object for the configured mode. Later, applyParameters copies
 * supplied values into that config and raises the restart, request or changeMode flags. A post to
 * the config's handler then collapses pending work into one mRunnable run, which rebuilds,
 * restarts or updates the active preview and clears the flags. Every reset method reads the shared
 * characteristics and lensType fields, so both must be assigned before any of them is called.
 */
package app.camera2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.core.content.ContextCompat;

import app.camera.params.FpsSizeSetting;
import app.camera.params.LensControl;

import com.dorratec.camera.parameter.camera.CameraMode;
import com.dorratec.camera.parameter.camera.CameraMode.ModeType;
import com.dorratec.camera.parameter.preview.PreviewAeMode.AeMode;
import com.dorratec.camera.parameter.preview.PreviewAfMode.AfMode;
import com.dorratec.camera.parameter.preview.PreviewFlash.FlashType;
import com.dorratec.camera.parameter.preview.PreviewId.LensType;
import com.dorratec.camera.parameter.preview.PreviewStatus.StatusType;
import com.dorratec.camera.parameter.preview.PreviewWbMode.WbMode;
import com.dorratec.camera.parameter.preview.ZoomParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util3.CameraFeatureChecker;
import app.util3.CameraRanges;
import app.util3.CameraLensHelper;
import app.util3.Log2;
import app.parameter.ParameterInfo;
import app.camera4.CameraConfig;
import app.camera.CameraApi;
import app.observable.ObservableValue;
import app.observable.Observable2;
import photo.PhotoMode;
import panoramic.PanoramicMode;
import live.LiveMode;
import dollyzoom.DollyZoomMode;
import timelapse.TimeLapseMode;
import camera.SlowMotionCamera;
import app.camera22.Camera2Story;
import camera.video.Camera2VideoPreview;

public class Camera2Controller implements CameraApi {
    /**
     * Maps each WbMode to its Camera2 CONTROL_AWB_MODE constant, one entry per mode, filled once
     * when the class loads.
     */
    public static HashMap<WbMode, Integer> wbModeValues = new HashMap<>();

    static {
        wbModeValues.put(WbMode.AWB_MODE_AUTO, CameraMetadata.CONTROL_AWB_MODE_AUTO);
        wbModeValues.put(WbMode.AWB_MODE_INCANDESCENT, CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT);
        wbModeValues.put(WbMode.AWB_MODE_FLUORESCENT, CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT);
        wbModeValues.put(WbMode.AWB_MODE_DAYLIGHT, CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT);
        wbModeValues.put(WbMode.AWB_MODE_CLOUDY, CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
        wbModeValues.put(WbMode.AWB_MODE_TWILIGHT, CameraMetadata.CONTROL_AWB_MODE_TWILIGHT);
        wbModeValues.put(WbMode.AWB_MODE_SHADE, CameraMetadata.CONTROL_AWB_MODE_SHADE);
        wbModeValues.put(WbMode.AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_OFF);
    }

    /**
     * Shared configuration store: the reset methods publish per-lens capabilities into it,
     * applyParameterChanges writes user values into it, and its handler runs all preview restarts.
     */
    public final CameraConfig parameters;
    public final Context context;
    /**
     * Characteristics of the lens currently being read; initCameraList reassigns it per lens, so
     * after construction it holds the last lens in the list.
     */
    public CameraCharacteristics characteristics;//current camera characteristics
    /**
     * Lens key used by every reset method when publishing; set in step with characteristics by
     * initCameraList.
     */
    public LensType lensType;
    /**
     * Active preview implementation; null before createMode runs, after destroy, or when the
     * constructor returned early for lack of permission.
     */
    public PreviewController mode;
    /**
     * Pending-work flags raised by applyParameterChanges and startPreview and consumed on the
     * handler thread by mRunnable; restart means pause and start the preview, changeMode means
     * rebuild the mode object, request means only the capture needs updating.
     */
    public boolean restart = false;
    public boolean request = false;
    public boolean changeMode = false;

    public Camera2Controller(Context context, CameraConfig parameters) {
        this.parameters = parameters;
        this.context = context;
        // Without camera permission the constructor stops here, leaving mode, lensType and
        // characteristics null; startPreview later retries the setup when it finds no record
        // sizes.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log2.logVerbose("current is not camera permission ,return");
            return;
        }
        // Lens enumeration must run first, because createMode's preview objects read the
        // parameters it publishes.
        initCameraList(context);
        createMode(parameters.getModeParameter().get(), context);
    }

    /**
     * Runs on the config handler after restartPreview. restart takes priority over request, and in
     * that branch request is left as it is.
     */
    public final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Log2.logVerbose("restart mRunnable, restart=" + restart + ",changeMode=" + changeMode + ",request=" + request);
            // Each branch clears its own flags before acting, so a flag raised again during the
            // action schedules a further run instead of being lost.
            if (restart && mode != null) {
                if (changeMode) {
                    Log2.logVerbose("changeMode---");
                    changeMode = false;
                    restart = false;
                    // destroy nulls mode and createMode replaces it. The new object is built from
                    // the mode value that applyParameterChanges already stored.
                    destroy();
                    createMode(parameters.getModeParameter().get(), context);
                    mode.startPreview();
                } else {
                    Log2.logVerbose("restart---");
                    restart = false;
                    mode.pausePreview();
                    mode.startPreview();
                }
            } else if (request && mode != null) {
                Log2.logVerbose("request---");
                // A request-only change, such as exposure or focus, calls pauseCapture on the
                // current mode without stopping the preview.
                mode.pauseCapture();
                request = false;
            }
        }
    };

    /**
     * Sorts ranges ascending by upper bound: [15,30] against [30,60] gives -30, so [15,30] comes
     * first.
     */
    public static int compareUpperBounds(Range<Integer> range, Range<Integer> other) {
        return range.getUpper() - other.getUpper();
    }

    /**
     * Debounces restarts: repeated calls within 5 ms cancel the earlier post, so mRunnable runs
     * once with whatever flags have accumulated. removeCallbacksAndMessages(null) clears
     * everything queued on that handler, not only mRunnable.
     */
    private void restartPreview() {
        if (restart) {
            // The status switches to PREVIEW_INIT only for a full restart; request-only updates
            // leave it untouched.
            parameters.getStatusParameter().set(StatusType.PREVIEW_INIT);
        }
        Log2.logVerbose("restartPreview ,postDelayed Runnable");
        getProxyHandler().removeCallbacks(mRunnable);
        getProxyHandler().removeCallbacksAndMessages(null);
        getProxyHandler().postDelayed(mRunnable, 5L);
    }

    /**
     * Every case assigns this.mode, and any type without its own case, MODE_VIDEO included, gets a
     * Camera2VideoPreview.
     */
    public final void createMode(CameraMode.ModeType mode, Context context) {
        Log2.logVerbose("open Camera2 mode =" + mode);
        switch (mode) {
            case MODE_SLOW_MOTION:
                this.mode = new SlowMotionCamera(context, parameters);
                break;
            case MODE_PHOTO:
                this.mode = new PhotoMode(context, parameters);
                break;
            case MODE_PANORAMIC:
                this.mode = new PanoramicMode(context, parameters);
                break;
            case MODE_TIME_LAPSE:
                this.mode = new TimeLapseMode(context, parameters);
                break;
            case MODE_LIVE:
                this.mode = new LiveMode(context, parameters);
                break;
            case MODE_STORY:
                this.mode = new Camera2Story(context, parameters);
                break;
            case MODE_DOLLY_ZOOM:
                this.mode = new DollyZoomMode(context, parameters);
                break;
            default:
                this.mode = new Camera2VideoPreview(context, parameters, true);
                break;
        }
    }

    /**
     * Publishes the compensation index range and the size of one step as a float: a step of 1/3
     * with range [-6,6] means plus or minus 2 EV in thirds.
     */
    public final void resetAeCompensation() {
        Range<Integer> exposureCompensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);

        Rational exposureCompensationStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);

        float f = exposureCompensationStep.floatValue();
        parameters.getAeCompensationParameter().setCompensationRange(exposureCompensationRange, f, lensType);
    }

    /**
     * AE_LOCK and AE_LOCK_CANCEL come first when the lock is available; of the device AE modes
     * only OFF and ON are mapped, and the flash-related AE modes are not listed.
     */
    public final void resetAeModes() {
        ArrayList<AeMode> aeModes = new ArrayList<>();
        int[] aeRef = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);

        Boolean aeLockAvailable = characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
        if (aeLockAvailable != null) {
            if (aeLockAvailable) {
                aeModes.add(AeMode.AE_LOCK);
                aeModes.add(AeMode.AE_LOCK_CANCEL);
            }
        }
        if (aeRef != null) {
            for (int num : aeRef) {
                if (CameraMetadata.CONTROL_AE_MODE_OFF == num) {
                    aeModes.add(AeMode.AE_OFF);
                }
                if (CameraMetadata.CONTROL_AE_MODE_ON == num) {
                    aeModes.add(AeMode.AE_AUTO);
                }
            }
        }
        parameters.getAeModeParameter().setSupported(aeModes, lensType);
    }

    /**
     * The Camera2 minimum focus distance is in diopters, and 0 marks a fixed-focus lens. The
     * published range runs from 0 (infinity) to that value: 10 gives [0,10], while a missing value
     * or 0 gives [0,0].
     */
    public final void resetFocusDistance() {
        Float minFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        Range<Float> focusDistanceRange;
        if (minFocusDistance == null || minFocusDistance == 0.0f) {
            focusDistanceRange = new Range<>(0.0f, 0.0f);
        } else {
            focusDistanceRange = new Range<>(0.0f, minFocusDistance);
        }
        parameters.getFocusDistanceParameter().setSupportedRange(focusDistanceRange, lensType);
    }

    /**
     * The raw values are the CameraMetadata CONTROL_AF_MODE constants 0 to 4 (OFF, AUTO, MACRO,
     * CONTINUOUS_VIDEO, CONTINUOUS_PICTURE); any other value, such as EDOF, is skipped. The list
     * keeps the device's order.
     */
    public final void resetAfModes() {
        ArrayList<AfMode> afPreviewModes = new ArrayList<>();
        int[] afRef = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);

        if (afRef != null) {
            for (int num : afRef) {
                if (num != 0) {
                    if (num != 1) {
                        if (num != 2) {
                            if (num != 3) {
                                if (num == 4) {
                                    afPreviewModes.add(AfMode.AF_CONTINUE_PICTURE);
                                }
                            } else {
                                afPreviewModes.add(AfMode.AF_CONTINUE_VIDEO);
                            }
                        } else {
                            afPreviewModes.add(AfMode.AF_MACRO);
                        }
                    } else {
                        afPreviewModes.add(AfMode.AF_AUTO);
                    }
                } else {
                    afPreviewModes.add(AfMode.AF_OFF);
                }
            }
        }
        parameters.getAfModeParameter().setSupported(afPreviewModes, lensType);
    }

    /**
     * Seven modes are always offered; slow motion is added only when the lens reports the
     * constrained high-speed video capability.
     */
    public final void resetModes() {
        ArrayList<ModeType> modeTypes = new ArrayList<>();
        modeTypes.add(ModeType.MODE_PHOTO);
        modeTypes.add(ModeType.MODE_VIDEO);
        modeTypes.add(ModeType.MODE_PANORAMIC);
        modeTypes.add(ModeType.MODE_TIME_LAPSE);
        modeTypes.add(ModeType.MODE_LIVE);
        modeTypes.add(ModeType.MODE_STORY);
        modeTypes.add(ModeType.MODE_DOLLY_ZOOM);
        boolean hasCapability = hasCapability(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO);
        if (hasCapability) {
            modeTypes.add(ModeType.MODE_SLOW_MOTION);
        }
        parameters.getModeParameter().setSupported(modeTypes, lensType);
    }

    public final void resetHardwareLevel() {
        // Published as reported, so a null hardware level reaches setValue unchanged.
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        parameters.getHardwareLevelParameter().setValue(hardwareLevel, lensType);
    }

    public final void resetSensorOrientation() {
        Integer sensorOrientationRef = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // Unboxing here throws if the key is absent; initCameraList catches the exception and
        // skips the remaining resets for that lens.
        int sensorOrientation = sensorOrientationRef;
        parameters.getSensorOrientationParameter().setValue(sensorOrientation, lensType);
    }

    /**
     * Linear scan of the lens's capability list; the result is true only on an exact match.
     */
    public final boolean hasCapability(int capability) {
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);//get is Nullable
        for (int num : capabilities) {
            if (capability == num)
                return true;
        }
        return false;
    }

    public final void resetFlashModes() {
        ArrayList<FlashType> flashModes = new ArrayList<>();
        // FLASH_OFF is always offered and stays first; the device flag forces the other three
        // modes whatever the lens reports.
        flashModes.add(FlashType.FLASH_OFF);
        if (CameraFeatureChecker.isFlashForced()) {
            flashModes.add(FlashType.FLASH_ON);
            flashModes.add(FlashType.FLASH_AUTO);
            flashModes.add(FlashType.FLASH_TORCH);
        } else {
            Boolean flashInfoAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (flashInfoAvailable != null) {
                if (flashInfoAvailable) {
                    flashModes.add(FlashType.FLASH_ON);
                    flashModes.add(FlashType.FLASH_AUTO);
                    flashModes.add(FlashType.FLASH_TORCH);
                }
            }
        }
        parameters.getFlashParameter().setSupported(flashModes, lensType);
    }

    /**
     * Copies the AE target fps ranges in device order; the list is empty when the key is missing
     * or empty.
     */
    public final void resetFpsRanges() {
        Range<Integer>[] fpsRangesRef = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        ArrayList<Range<Integer>> fpsRanges = new ArrayList<>();
        if (fpsRangesRef != null && fpsRangesRef.length > 0) {
            Collections.addAll(fpsRanges, fpsRangesRef);
        }
        parameters.getFpsRangeParameter().setSupported(fpsRanges, lensType);
    }

    /**
     * Profiles are listed only on API 33 and later and only for lenses with the 10-bit capability;
     * otherwise an empty list is published.
     */
    public final void resetDynamicRangeProfiles() {
        ArrayList<Long> dynamicRangeProfiles = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasCapability(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT)) {
                for (Long profile : characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES).getSupportedProfiles()) {
                    dynamicRangeProfiles.add(profile);
                }
            }

        }
        parameters.getDynamicRangeParameter().setSupported(dynamicRangeProfiles, lensType);
    }

    /**
     * A missing ISO range is published as [0,0], the same placeholder the exposure and WB ranges
     * use.
     */
    public final void resetSensitivityRange() {
        Range<Integer> sensivityRef = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        if (sensivityRef != null) {
            parameters.getIsoParameter().setSupportedRange(sensivityRef, lensType);
        } else {
            parameters.getIsoParameter().setSupportedRange(new Range<>(0, 0), lensType);
        }
    }

    /**
     * Turns the SurfaceTexture minimum frame duration for size into a frame rate, with a floor of
     * 30. For example, 10,000,000 ns is 0.01 s, which gives 100 fps; 40,000,000 ns gives 25, which
     * is raised to 30; a duration of 0 leaves the rate at 0, which also becomes 30.
     */
    public final int getSizeMaxFps(Size size, StreamConfigurationMap streamMap) {
        Log2.logVerbose("getSizeMaxFps size=" + size);
        float previewSecondsPerFrame = -1f;
        if (StreamConfigurationMap.isOutputSupportedFor(SurfaceTexture.class)) {
            long previewMinFrameDurationNs = streamMap.getOutputMinFrameDuration(SurfaceTexture.class, size);
            previewSecondsPerFrame = previewMinFrameDurationNs / 1000000000.0f;
        }
        Log2.logVerbose("get Preview MaxFps secondsPerFrame=" + previewSecondsPerFrame);
        int previewMaxFps = 0;
        if (previewSecondsPerFrame > 0.0f) {
            // The cast truncates, so a duration that works out to 59.9 fps yields 59.
            previewMaxFps = (int) (1.0 / previewSecondsPerFrame);
        }
        if (previewMaxFps < 30) {
            previewMaxFps = 30;
        }
        return previewMaxFps;
    }

    /**
     * Camera2 reports exposure time in nanoseconds; a missing range is published as [0,0].
     */
    public final void resetExposureRange() {
        Range<Long> exposureTimeRangeRef = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        if (exposureTimeRangeRef != null) {
            parameters.getExposureTimeParameter().setSupportedRange(exposureTimeRangeRef, lensType);
        } else {
            parameters.getExposureTimeParameter().setSupportedRange(new Range<>(0L, 0L), lensType);
        }
    }

    /**
     * Builds this code's own stabilization codes, not Camera2 constants: 0 always; 1 when the
     * optical list contains 1 (on); 2 when the video list contains 1 (on); 3 when both 1 and 2 are
     * present. For example, OIS [0,1] with video [0] gives [0,1].
     */
    public final void resetStabilization() {
        ArrayList<Integer> stabilizationModes = new ArrayList<>();
        stabilizationModes.add(0);

        int[] opticalModes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (opticalModes != null) {
            for (int num : opticalModes) {
                Log2.logVerbose("resetStabilization ois=" + num);
                if (num == 1) {
                    stabilizationModes.add(1);
                }
            }
        }
        int[] videoModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (videoModes != null) {
            for (int num2 : videoModes) {
                Log2.logVerbose("resetStabilization eis=" + num2);
                if (num2 == 1) {
                    stabilizationModes.add(2);
                }
            }
        }
        // The combined code 3 depends on both earlier loops having run.
        if (stabilizationModes.contains(1) && stabilizationModes.contains(2)) {
            stabilizationModes.add(3);
        }
        parameters.getStabilizationParameter().setSupported(stabilizationModes, lensType);
    }

    /**
     * The custom WB value range is offered only if the lens supports AWB OFF and the device flag
     * does not block it; otherwise it is [0,0], which the WB value setters receive as the
     * placeholder.
     */
    public final void resetAwbLock() {
        Range<Integer> awbLockRange = null;
        int[] awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        if (awbModes != null) {
            boolean awbOffBlocked = CameraFeatureChecker.isAwbOffBlocked();
            if (!awbOffBlocked) {
                for (int num : awbModes) {
                    if (num == CameraMetadata.CONTROL_AWB_MODE_OFF) {
                        awbLockRange = CameraRanges.awbRange;
                    }
                }
            }
        }
        if (awbLockRange == null) {
            awbLockRange = new Range<>(0, 0);
        }

        parameters.getWbValueParameter().setSupportedRange(awbLockRange, lensType);
    }

    public final void resetWbModes() {
        ArrayList<WbMode> wbModes = new ArrayList<>();
        boolean isSuperWideCamera = CameraFeatureChecker.isSuperWideCamera();
        // Front lenses on devices flagged by isSuperWideCamera publish an empty WB mode list.
        if (isSuperWideCamera && lensType.equals(LensType.FRONT)) {
            Log2.logVerbose("black list ,not support wbMode");
        } else {
            int[] wbModesRef = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            if (wbModesRef != null && wbModesRef.length > 0) {
                for (int wbModeNum : wbModesRef) {
                    boolean shouldShow;
                    // Value 0 is CONTROL_AWB_MODE_OFF, which is hidden when the device blocks AWB
                    // off; the other values are always eligible.
                    if (wbModeNum == 0) {
                        shouldShow = !CameraFeatureChecker.isAwbOffBlocked();
                    } else {
                        shouldShow = true;
                    }
                    if (shouldShow) {
                        // Each device value is translated back to a WbMode by scanning
                        // CameraPreviewController.wbModeValues. A value with no matching entry
                        // adds nothing, and the output follows the device's order.
                        Iterator<Map.Entry<WbMode, Integer>> iterator = CameraPreviewController.wbModeValues.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<WbMode, Integer> entry = iterator.next();
                            if (wbModeNum == entry.getValue()) {
                                WbMode wbModeValue = entry.getKey();
                                wbModes.add(wbModeValue);
                            }
                        }

                    }
                }
            }
        }
        parameters.getWbModeParameter().setSupported(wbModes, lensType);
    }

    public final void resetZoom() {
        ZoomParameter zoomParameter = parameters.getZoomParameter();
        // The zoom ratio range is used only on API 30 and later for non-front lenses; otherwise,
        // or when the key is missing, the crop-based range is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !lensType.equals(LensType.FRONT)) {
            Range<Float> ratioRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            Log2.logVerbose("Ratio ratioRange =" + ratioRange);

            if (ratioRange != null) {
                if (lensType.equals(LensType.AUTO)) {
                    // AUTO keeps the full ratio range, which can reach below 1 (for example 0.6 to
                    // 10). Other lens types clamp the low end to 1, so 0.6 to 10 becomes 1 to 10.
                    // The ratio path passes 2 to setZoomRange and the crop path passes 1.
                    zoomParameter.setZoomRange(ratioRange, 2, lensType);
                } else {
                    Range<Float> temp = new Range<>(1f, ratioRange.getUpper());
                    zoomParameter.setZoomRange(temp, 2, lensType);
                }
            } else {
                resetDigitalZoom(zoomParameter);
            }
        } else {
            resetDigitalZoom(zoomParameter);
        }
    }

    /**
     * Publishes 1 up to the maximum digital zoom, for example [1,4] when the lens reports 4.
     */
    public final void resetDigitalZoom(ZoomParameter zoomParameter) {
        //get is Nullable
        float maxWt = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        Log2.logVerbose("resetWtCrop maxWt=" + maxWt);
        zoomParameter.setZoomRange(new Range<>(1f, maxWt), 1, lensType);
    }

    public final void resetPhotoSizes() {
        StreamConfigurationMap scalerMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Photo sizes are the JPEG output sizes in the order the stream map reports them.
        List<Size> photoSizes = Arrays.asList(scalerMap.getOutputSizes(ImageFormat.JPEG));
        parameters.getPhotoSizeParameter().setSupportedSizes(photoSizes, lensType);
    }

    public final void resetVideoSizes() {
        StreamConfigurationMap scalerMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Despite the method name, these SurfaceTexture sizes are published as the preview size
        // list.
        List<Size> recordSizes = Arrays.asList(scalerMap.getOutputSizes(SurfaceTexture.class));
        parameters.getPreviewSizeParameter().setSupportedSizes(recordSizes, lensType);
    }

    /**
     * Builds the record size list and the frame-rate options for each size. Sizes are sorted by
     * descending height, and fps ranges by ascending upper bound, so the last range gives maxFps
     * (default -1, raised to at least 30).
     */
    public final void resetRecordSizes() {
        StreamConfigurationMap scalerMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        List<Size> recordSizes = Arrays.asList(scalerMap.getOutputSizes(SurfaceTexture.class));
        // The list from Arrays.asList is backed by the returned array, so sorting in place works.
        Collections.sort(recordSizes, (Size size, Size other) -> {
                return compareSizeHeights(size, other);});
        Range<Integer>[] fpsRangesRef = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        ArrayList<Range<Integer>> fpsRanges = new ArrayList<>();
        if (fpsRangesRef != null && fpsRangesRef.length > 0) {
            Collections.addAll(fpsRanges, fpsRangesRef);
            Collections.sort(fpsRanges, (Range<Integer> range, Range<Integer> other) ->{
                    return compareUpperBounds(range, other);});
        }

        int maxFps = fpsRanges.size() > 0 ? fpsRanges.get(fpsRanges.size() - 1).getUpper() : -1;
        if (maxFps < 30) {
            maxFps = 30;
        }
        Log2.logVerbose("resetRecordSize normal maxFps = " + maxFps);

        ArrayList<FpsSizeSetting.FpsSizeCase> recordSizeList = new ArrayList<>();
        ArrayMap<Size, List<Range<Integer>>> sizeFpsMap = new ArrayMap<>();

        for (Size size : recordSizes) {
            // Only HD, Full HD, QHD, UHD and 8K sizes are kept; every other stream size is left
            // out of both the list and the map.
            if (FpsSizeSetting.isHd(size) || FpsSizeSetting.isFullHd(size) || FpsSizeSetting.isQuadHd(size) || FpsSizeSetting.isUltraHd(size) || FpsSizeSetting.isEightK(size)) {
                ArrayList<Range<Integer>> fpsList = new ArrayList<>();
                int k = maxFps;
                // large sizes are limited by their own minimum frame duration
                if (FpsSizeSetting.isQuadHd(size) || FpsSizeSetting.isUltraHd(size) || FpsSizeSetting.isEightK(size)) {
                    int sizeMaxFps = getSizeMaxFps(size, scalerMap);
                    k = sizeMaxFps;
                    Log2.logVerbose("4K max4KFps=" + sizeMaxFps);
                }
                // Normal ranges are kept up to the cap. For example, with ranges [15,15], [30,30]
                // and [60,60] and a 4K size whose cap is 30, the 4K list is [15,15] and [30,30],
                // while 1080p keeps all three.
                for (Range<Integer> fps : fpsRanges) {
                    if (fps.getUpper() <= k) {
                        fpsList.add(fps);
                    }
                }
                // High-speed ranges are appended after the normal ones, so each size's list ends
                // with its fastest options.
                addHighSpeedFpsRanges(size, scalerMap, fpsList);
                sizeFpsMap.put(size, fpsList);
                recordSizeList.add(new FpsSizeSetting.FpsSizeCase(size));
            }
        }

        parameters.getRecordSizeParameter().setRecordSizes(recordSizeList, lensType);
        parameters.getRecordSizeParameter().setSizeFpsMap(sizeFpsMap, lensType);
    }

    /**
     * Same ascending upper-bound order as compareUpperBounds; it is used to sort the high-speed
     * ranges.
     */
    public static int compareFpsRanges(Range<Integer> range, Range<Integer> other) {
        return range.getUpper() - other.getUpper();
    }

    /**
     * Keeps ranges whose upper bound is at most 240: [240,240] stays and [30,480] is dropped. The
     * input list is not modified.
     */
    public final List<Range<Integer>> filterFpsRangesUpTo240(List<Range<Integer>> fpsRanges) {
        ArrayList<Range<Integer>> arrayList = new ArrayList<>();
        for (Range<Integer> fps : fpsRanges) {
            if (fps.getUpper() <= 240) {
                arrayList.add(fps);
            }
        }
        return arrayList;
    }

    /**
     * Adds constrained high-speed ranges for size to fpsRanges, but not for UHD, not on the
     * devices that isPixel7p4k flags, and not for HD on the devices that isSamsungA52 flags.
     */
    public final void addHighSpeedFpsRanges(Size size, StreamConfigurationMap map, List<Range<Integer>> fpsRanges) {
        boolean capability = hasCapability(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO);
        if (!capability) {
            return;
        }
        boolean isUltraHd = FpsSizeSetting.isUltraHd(size);
        if (isUltraHd) {
            return;
        }
        boolean isPixel7p4k = CameraFeatureChecker.isPixel7p4k();
        if (isPixel7p4k) {
            return;
        }
        boolean isSamsungA52 = CameraFeatureChecker.isSamsungA52();
        if (isSamsungA52) {
            boolean isHd = FpsSizeSetting.isHd(size);
            if (isHd) {
                return;
            }
        }
        try {
            ArrayList<Size> hsSizeList = new ArrayList<>();
            Size[] hsSizeNums = map.getHighSpeedVideoSizes();

            ArrayList<Range<Integer>> fpsRangeList = new ArrayList<>();
            if (hsSizeNums != null && hsSizeNums.length > 0) {
                Collections.addAll(hsSizeList, hsSizeNums);
                // The size is checked against the high-speed size list first, because
                // getHighSpeedVideoFpsRangesFor throws IllegalArgumentException for a size it does
                // not support; any exception here is only logged, and fpsRanges keeps its normal
                // entries.
                if (hsSizeList.contains(size)) {
                    Range<Integer>[] hsFpsRanges = map.getHighSpeedVideoFpsRangesFor(size);
                    if (hsFpsRanges != null && hsFpsRanges.length > 0) {
                        Collections.addAll(fpsRangeList, hsFpsRanges);
                        List<Range<Integer>> filterFps240 = filterFpsRangesUpTo240(fpsRangeList);
                        // Sorting by upper bound keeps the device order within ties: [30,120],
                        // [120,120], [30,240], [240,240] stays in that order.
                        Collections.sort(filterFps240, (Range<Integer> range, Range<Integer> other) -> {
                            return compareFpsRanges(range, other);});
                        fpsRanges.addAll(filterFps240);
                    }
                }
            }
        } catch (Exception e) {
            Log2.logVerbose("add high fps range failed e=" + e);
        }
    }

    /**
     * May return null; restartPreviewIfNeeded checks for that, but restartPreview does not.
     */
    public final Handler getProxyHandler() {
        return parameters.getHandler();
    }

    /**
     * Every step reads the shared characteristics and lensType. An exception stops the remaining
     * steps for this lens only, because initCameraList catches it per lens.
     */
    public final void updateAllParameters() {
        resetHardwareLevel();
        resetFpsRanges();
        resetModes();
        resetVideoSizes();
        resetPhotoSizes();
        resetRecordSizes();
        resetAeCompensation();
        resetAeModes();
        resetFocusDistance();
        resetAfModes();
        resetAwbLock();
        resetWbModes();
        resetFlashModes();
        resetZoom();
        resetSensorOrientation();
        resetSensitivityRange();
        resetExposureRange();
        resetStabilization();
        resetDynamicRangeProfiles();
    }

    public final void initCameraList(Context context) {
        Log2.logVerbose("init camera2 id list");
        ArrayList<LensType> idList = new ArrayList<>();

        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        // The helper fills idList, and those lens types are published before any characteristics
        // are read.
        CameraLensHelper.processCameraIds(cameraManager, idList);
        parameters.getLensParameter().setLensTypes(idList);

        for (LensType pLensType : idList) {
            lensType = pLensType;
            try {
                Log2.logVerbose("---------init parameter  start lensType=" + pLensType.toString());
                // lensType is assigned before this call, so if the call throws, the loop moves to
                // the next lens with nothing published for this one.
                characteristics = cameraManager.getCameraCharacteristics(String.valueOf(pLensType.mPhysicalId));
                updateAllParameters();
                Log2.logVerbose("---------init parameter  end");
            } catch (Exception e) {
                Log2.logVerbose("updateParameter failed e=" + e);
            }
        }
    }

    /**
     * Descending by height: 1080 against 2160 gives 1080, so the 2160 size sorts first.
     */
    public static int compareSizeHeights(Size size, Size other) {
        return other.getHeight() - size.getHeight();
    }

    /**
     * Copies every field of info that was actually supplied into parameters and sets the matching
     * flags. A negative value, null, or -100 means "not supplied". The flags are only ever raised
     * here, and are cleared by mRunnable.
     */
    public final void applyParameterChanges(ParameterInfo info) {
        CameraConfig p = parameters;
         int i;
        // Format, quality, timer, bitrate, codec, audio, grid, overlay and lapse settings are only
        // stored and raise no flag, so they do not restart the preview.
        if (info.getPhotoFormat() >= 0 && info.getPhotoFormat() != p.getPhotoFormatParameter().get()) {
            p.getPhotoFormatParameter().set(info.getPhotoFormat());
        }

        // Photo size, metering and preview size raise their flag whenever supplied, even if equal
        // to the current value.
        if (info.getPhotoSize() != null) {
            restart = true;
            p.getPhotoSizeParameter().set(info.getPhotoSize());
        }

        if (info.getPhotoQuality() >= 0 && info.getPhotoQuality() != p.getPhotoQualityParameter().get()) {
            p.getPhotoQualityParameter().set(info.getPhotoQuality());
        }
        // Timer seconds, lapse interval, dynamic range type and record burst use > 0, so 0 counts
        // as not supplied for them.
        if (info.getTimerSeconds() > 0)
            p.getTimerParameter().set(info.getTimerSeconds());

        if (info.getTimerIndex() >= 0) {
            p.getTimerParameter().setIndex(info.getTimerIndex());
        }
        // -100 marks "not supplied" because negative compensation is valid: -2 is applied, -100 is
        // ignored.
        if (info.getAeCompensation() != -100 && info.getAeCompensation() != p.getAeCompensationParameter().get()) {
            request = true;
            p.getAeCompensationParameter().set(info.getAeCompensation());
        }
        if (info.getAeMode() != null && info.getAeMode() != p.getAeModeParameter().get()) {
            request = true;
            p.getAeModeParameter().set(info.getAeMode());
        }

        // A focus distance of 0 (infinity) is accepted, since the test is >= 0.
        if (info.getFocusDistance() >= 0.0f && info.getFocusDistance() != p.getFocusDistanceParameter().get()) {
            request = true;
            p.getFocusDistanceParameter().setDistance(info.getFocusDistance());
        }
        if (info.getAfMode() != null && info.getAfMode() != p.getAfModeParameter().get()) {
            request = true;
            p.getAfModeParameter().set(info.getAfMode());
        }

        if (info.getMetering() != null) {
            request = true;
            p.getMeteringParameter().set(info.getMetering());
        }
        if (info.getWbValue() >= 0 && info.getWbValue() != p.getWbValueParameter().getCustomValue()) {
            // A custom white-balance value needs a new request only while AWB is OFF. A request
            // flag raised earlier in this call is kept, and the WB mode check below can also
            // raise it.
            request = request || p.getWbModeParameter().get() == WbMode.AWB_MODE_OFF;
            p.getWbValueParameter().setCustomValue(info.getWbValue());
        }
        if (info.getWbMode() != null && info.getWbMode() != p.getWbModeParameter().get()) {
            request = true;
            p.getWbModeParameter().set(info.getWbMode());
        }
        if (info.getFlash() != null && info.getFlash() != p.getFlashParameter().get()) {
            request = true;
            p.getFlashParameter().set(info.getFlash());
        }
        if (info.getIso() >= 0 && info.getIso() != p.getIsoParameter().get()) {
            request = true;
            p.getIsoParameter().setIso(info.getIso());
        }
        if (info.getExposureTime() >= 0 && info.getExposureTime() != p.getExposureTimeParameter().get()) {
            request = true;
            p.getExposureTimeParameter().setExposureTime(info.getExposureTime());
        }
        // Lens, record size and mode are compared with equals; the other fields are compared with
        // != on the getter results.
        if (info.getLens() != null && !info.getLens().equals(p.getLensParameter().get())) {
            restart = true;
            p.getLensParameter().set(info.getLens());
        }

        if (info.getZoom() >= 0.0f && info.getZoom() != p.getZoomParameter().get()) {
            request = true;
            p.getZoomParameter().set(info.getZoom());
        }

        if (info.getPreviewSize() != null) {
            restart = true;
            p.getPreviewSizeParameter().set(info.getPreviewSize());
        }

        // 1 enables face detection and any other non-negative value disables it: 0 and 2 both give
        // false, and either raises request.
        if (info.getFaceDetect() >= 0) {
            request = true;
             i = info.getFaceDetect();
            p.getFaceDetectParameter().setEnabled(i == 1);
        }
        if (info.getVideoBitrate() >= 0 && info.getVideoBitrate() != p.getVideoBitrateParameter().get()) {
            p.getVideoBitrateParameter().set(info.getVideoBitrate());
        }
        if (info.getVideoCodec() >= 0 && info.getVideoCodec() != p.getVideoCodecParameter().get()) {
            p.getVideoCodecParameter().set(info.getVideoCodec());
        }
        if (info.getRecordSize() != null && !info.getRecordSize().equals(p.getRecordSizeParameter().get())) {
            restart = true;
            p.getRecordSizeParameter().set(info.getRecordSize());
        }
        if (info.getAudioSource() >= 0 && info.getAudioSource() != p.getAudioSourceParameter().get()) {
            p.getAudioSourceParameter().set(info.getAudioSource());
        }
        if (info.getGrid() >= 0 && info.getGrid() != p.getGridParameter().get()) {
            p.getGridParameter().set(info.getGrid());
        }
        // Audio gain uses the same -100 marker as AE compensation, so negative gains pass through.
        if (info.getAudioGain() != -100 && info.getAudioGain() != p.getAudioGainParameter().getGain()) {
            p.getAudioGainParameter().setGain(info.getAudioGain());
        }
        if (info.getAudioChannel() >= 0 && info.getAudioChannel() != p.getAudioChannelParameter().get()) {
            p.getAudioChannelParameter().set(info.getAudioChannel());
        }
        if (info.getStabilization() >= 0 && info.getStabilization() != p.getStabilizationParameter().get()) {
            request = true;
            p.getStabilizationParameter().set(info.getStabilization());
        }
        if (info.getVideoFormat() >= 0 && info.getVideoFormat() != p.getVideoFormatParameter().get()) {
            p.getVideoFormatParameter().set(info.getVideoFormat());
        }
        if (info.getOverlay() >= 0 && info.getOverlay() != p.getOverlayParameter().get()) {
            p.getOverlayParameter().set(info.getOverlay());
        }
        if (info.getLapseInterval() > 0) {
            p.getLapseIntervalParameter().setInterval(info.getLapseInterval());
        }
        LensControl dynamicRangeProfile = p.getDynamicRangeParameter();
         i = info.getDynamicRangeType();
        // The supplied type is compared with the type derived from the current profile. Type 1
        // disables HDR and any other type enables it, and findSizeOfType turns the type into the
        // stored profile value. For example, type 2 while the current profile maps to 1 raises
        // restart and enables HDR.
        if (info.getDynamicRangeType() > 0 && i != LensControl.sizeTypeOf(dynamicRangeProfile.get())) {
            restart = true;
            dynamicRangeProfile.setHdrEnabled(i != 1);
            long findSizeOfType = dynamicRangeProfile.findSizeOfType(info.getDynamicRangeType());
            p.getDynamicRangeParameter().set(findSizeOfType);
        }
        ObservableValue<Integer> recordBurst = p.getRecordBurstParameter();
        // recordBurst.get() is unboxed for this comparison.
        if (info.getRecordBurst() > 0 && recordBurst.get() != (info.getRecordBurst())) {
            restart = true;
            recordBurst.set(info.getRecordBurst());
        }
        // Handled last, so every other change is already stored when mRunnable rebuilds the mode
        // object from the new mode value.
        if (info.getMode() != null && !info.getMode().equals(this.parameters.getModeParameter().get())) {
            this.parameters.getModeParameter().set(info.getMode());
            restart = true;
            changeMode = true;
        }
    }

    @Override
    public void applyParameters(ParameterInfo info) {
        // Flags must be raised before the scheduling step, which returns early when none are set.
        applyParameterChanges(info);
        restartPreviewIfNeeded();
    }

    /**
     * Returns early when no flag is set. Otherwise it takes two handler hops: this post runs
     * restartPreview, which posts mRunnable 5 ms later. With a null handler the flags stay set
     * until a later call.
     */
    public final void restartPreviewIfNeeded() {
        Log2.logVerbose("restartPreview ,mRestart=" + restart + ",mChangeMode=" + changeMode + ",mRequest=" + request);
        if (!restart && !changeMode && !request) {
            return;
        }
        Handler proxyHandler = getProxyHandler();
        if (proxyHandler != null) {
            getProxyHandler().post(() -> {
                restartPreview();
            });
        } else {
            Log2.logVerbose("getProxyHandler == null ,return");
        }
    }

    @Override
    public void startPreview() {
        Log2.logVerbose("startPreview---");
        List<FpsSizeSetting.FpsSizeCase> recordSizeList = parameters.getRecordSizeParameter().getFpsSizes();
        // An empty record list means setup never ran, for example after the constructor lacked
        // permission, so lenses and the mode object are built here first.
        if (recordSizeList == null || recordSizeList.isEmpty()) {
            Log2.logVerbose("record size list is null or empty");
            initCameraList(context);
            createMode(parameters.getModeParameter().get(), context);
        }
        // Forcing restart means the runnable pauses and starts the current mode, or rebuilds it if
        // changeMode is pending.
        restart = true;
        restartPreviewIfNeeded();
    }

    @Override
    public void pausePreview() {
        if (mode != null)
            mode.pausePreview();
    }

    @Override
    public Observable2<?> getPreviewStream(int mode) {
        // Looks up the config's preview stream for the given mode index.
        return parameters.getPreviewStreams().get(mode);
    }

    @Override
    public void destroy() {
        // Nulling mode makes mRunnable and pausePreview skip their work until createMode runs
        // again.
        if (mode != null) {
            mode.destroy();
            mode = null;
        }
    }

}
