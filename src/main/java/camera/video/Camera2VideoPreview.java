/*
 * Camera2 preview for video, with recording state delegated to a Camera2VideoParameter. It picks
 * the session surfaces for the current mode and copies ISO, exposure, color and focus values from
 * each capture result into that parameter object. When the device lacks a value, fixed defaults
 * are filled in if auto defaults are enabled.
 */
package camera.video;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.camera.params.FpsSizeSetting;
import app.camera4.CameraConfig;

import app.util3.CameraFeatureChecker;
import app.util3.CameraRanges;
import app.util3.Log2;

import app.camera2.Camera2Base;

public class Camera2VideoPreview extends Camera2Base {

    /**
     * Read once at construction. When true, missing ISO, exposure or gain values are replaced with
     * fixed defaults.
     */
    public final boolean useAutoDefaults;
    /**
     * Assigned only when the constructor receives androidCamera2 true. Every override below reads
     * it.
     */
    public Camera2VideoParameter retry;

    public Camera2VideoPreview(Context context, CameraConfig cameraConfig) {
        this(context, cameraConfig, true);
    }

    public Camera2VideoPreview(Context context, CameraConfig cameraConfig, boolean androidCamera2) {
        super(context);
        Log2.logVerbose("Camera2Video init=" + androidCamera2);
        if (androidCamera2) {
            // This runs before useAutoDefaults is assigned, so the parameter's constructor must
            // not depend on that field.
            this.setParams(retry = new Camera2VideoParameter(this, cameraConfig));
        }
        useAutoDefaults = CameraFeatureChecker.isAutoDefaultEnabled();
    }

    /**
     * A high fps preview runs in a constrained high-speed session.
     */
    @Override
    public boolean isNormalSession() {
        return retry.isNormalPreview();
    }

    @Override
    public List<Surface> getPreviewSurfaces() {
        ArrayList<Surface> surfaceList = new ArrayList<>(10);
        surfaceList.add(getPreviewSurface());
        // The preview surface always comes first. The sensor surface is added for high preview or
        // while isRecordingActive holds.
        if (retry.isHighPreview() || retry.isRecordingActive()) {
            surfaceList.add(getSensorParams().get());
        }
        return surfaceList;
    }

    @Override
    public List<Surface> getOutputSurfaces() {
        // Stops repeating capture and clears the recorder listener before the surface list is
        // rebuilt.
        retry.stopCodec(null);

        ArrayList<Surface> surfaceList = new ArrayList<>(10);
        surfaceList.add(getPreviewSurface());
        // The branches are checked in order. High preview starts the recorder and adds its
        // surface; active recording adds the sensor surface; an inactive or paused frame input
        // adds nothing; high-speed or above-30 fps adds nothing; anything else adds the analysis
        // surface. For example, a 60 fps normal mode with active input leaves only the preview
        // surface.
        if (retry.isHighPreview()) {
            surfaceList.add(retry.prepareRecorderSurface());
        } else if (retry.isRecordingActive()) {
            surfaceList.add(getSensorParams().get());
        } else if (!params.getFrameInput().isActive() || params.getFrameInput().isPaused()) {
            // add nothing
        } else if (getVideoConfig().isHighSpeed() || getVideoConfig().get().getFps() > FpsSizeSetting.FPS_30) {
            // add nothing
        } else {
            surfaceList.add(params.getAnalysisSurface());
        }
        return surfaceList;

    }

    @Override
    public void closeDevice() {
        super.closeDevice();

        if (retry.getRecordStatus().isStop()) {
            retry.stopCodec(null);
        }
    }

    public final void applyFocusResult(@Nullable CaptureResult result) {
        if (null == result) {
            return;
        }
        Float value = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
        if (null == value) {
            return;
        }
        // A focus distance of 0 with preview fps above 60 is ignored, so the last stored value is
        // kept. At 120 fps a zero is skipped, while at exactly 60 it is stored.
        if (value == 0 && retry.mPreviewFps > 60) {
            // do nothing
        } else {
            retry.getFocusDistanceParam().set(value);
        }
    }

    public final void applyIsoResult(@Nullable CaptureResult result) {
        if (null == result) {
            return;
        }
        Integer iso = result.get(CaptureResult.SENSOR_SENSITIVITY);
        if (iso != null) {
            retry.getIsoParam().set(iso);
        } else if (useAutoDefaults) {
            // Fallback ISO of 120, used only when the result lacks sensitivity and auto defaults
            // are on.
            retry.getIsoParam().set(120);
        }
    }

    public final void applyExposureResult(@Nullable CaptureResult result) {
        if (null == result) {
            return;
        }
        Long value = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (value != null) {
            retry.getExposureTimeParam().set(value);
        } else if (useAutoDefaults) {
            // Fallback exposure of 10,000,000 ns, which is 10 ms, since camera2 reports exposure
            // time in nanoseconds.
            retry.getExposureTimeParam().set(10000000L);
        }
    }

    public final void applyColorResult(@Nullable CaptureResult result) {
        if (null == result) {
            return;
        }
        ColorSpaceTransform colorTransform = result.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
        if (colorTransform != null) {
            CameraRanges.setColorTransform(colorTransform);
        }
        RggbChannelVector colorGains = result.get(CaptureResult.COLOR_CORRECTION_GAINS);
        if (colorGains != null) {
            // Returns early only when both red and blue gains are non-positive, which also skips
            // setting the color-updated flag. A single non-positive channel still goes on to the
            // white-balance computation.
            if (colorGains.getRed() <= 0 && colorGains.getBlue() <= 0) {
                return;
            }
            int wb = CameraRanges.computeWhiteBalance(colorGains);
            retry.getColorTempParam().set(wb);
        } else if (useAutoDefaults) {
            // Fallback color temperature of 4100 when the result has no gains.
            retry.getColorTempParam().set(4100);
        }
        CameraRanges.setColorUpdated(true);
    }

    @Override
    public void onResultUpdate(@Nullable CaptureResult result, @Nullable CaptureRequest request) {
        // Each apply method returns on a null result, so a missing capture result leaves all four
        // parameters unchanged.
        applyIsoResult(result);
        applyExposureResult(result);
        applyColorResult(result);
        applyFocusResult(result);
    }
}
