/*
 * Adapts the legacy android.hardware.Camera API to CameraApi. When the camera permission is
 * granted, construction opens each lens once and publishes its supported sizes, frame rates,
 * focus, flash, white balance, zoom and exposure ranges into the shared CameraConfig under that
 * lens. It then builds a PreviewController for the current mode. Later settings arrive through
 * applyInfo, which stores them in the config and raises restart, request or mode-change flags.
 * schedulePreviewRestart then moves onto the host Handler, where a debounced restartRunnable
 * consumes the flags. The parameters, lensType and cameraInfo fields carry state from initCameras
 * into every update method.
 */
package app.camera1;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Range;
import android.util.Size;

import androidx.core.content.ContextCompat;

import api.CameraApi;

import com.dorratec.camera.parameter.camera.CameraMode.ModeType;
import com.dorratec.camera.parameter.preview.PreviewAeMode.AeMode;
import com.dorratec.camera.parameter.preview.PreviewAfMode.AfMode;
import com.dorratec.camera.parameter.preview.PreviewFlash.FlashType;
import com.dorratec.camera.parameter.preview.PreviewId.LensType;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode.WbMode;

import app.camera4.CameraConfig;
import app.camera.dolly.DollyZoomParameterGroup;
import app.camera.params.FpsSizeSetting;
import app.camera.params.FpsSizeSetting.FpsSizeCase;
import app.camera.Camera1Live;
import app.observable.Observable2;
import panoramic.PanoramicController;
import app.parameter.ParameterInfo;
import app.camera.photo2.PhotoController;
import app.camera.recorder.Camera1Recorder;
import story.StoryController;
import timelapse.TimeLapseController;
import app.util3.CameraLensHelper;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map.Entry;

public class Camera2Api implements CameraApi {

    /**
     * Shared configuration store. Every update method writes its supported lists and ranges here,
     * keyed by lensType, and it also supplies the Handler and the current camera mode.
     */
    public final CameraConfig host;
    /**
     * Parameters of the lens most recently opened in initCameras. Every update method reads it, so
     * they only work after initCameras has set it.
     */
    public Parameters parameters;
    /**
     * Lens that the update methods tag their results with. initCameras sets it before calling
     * resetParameter for each lens, so after the loop it holds the last lens in the list.
     */
    public LensType lensType;
    /**
     * Reused for every lens: Camera.getCameraInfo fills it in place, and updateOrientation reads
     * its orientation.
     */
    public CameraInfo cameraInfo;
    /**
     * Controller for the active camera mode. It is null before openCameraMode and after destroy,
     * and restart and restartRunnable skip their work while it is null.
     */
    public PreviewController modeController;

    /**
     * Set when a change needs the preview rebuilt (photo size, preview size, lens, record size or
     * mode). It takes priority over requestPending in restartRunnable.
     */
    public boolean restartPending = false;
    /**
     * Set by applySettings when only the capture request needs updating, for example exposure,
     * focus, white balance, flash, ISO or zoom.
     */
    public boolean requestPending = false;
    /**
     * Set together with restartPending only when the camera mode changes, which makes
     * restartRunnable tear down and recreate the controller.
     */
    public boolean changeModePending = false;
    /**
     * Runs on the host Handler after postRestartPreview's delay and consumes the pending flags in
     * priority order: mode change first, then restart, then request.
     */
    public final Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            Log2.logVerbose("restart mRunnable, restart=" + restartPending + ",changeMode=" + changeModePending + ",request=" + requestPending);
            // When modeController is null nothing runs and the flags stay set, so a later
            // scheduled run can still act on them.
            if (restartPending && modeController != null) {
                if (changeModePending) {
                    Log2.logVerbose("changeMode---");
                    // Both flags are cleared before the controller is rebuilt. The mode read below
                    // is the one applySettings already stored in host.
                    changeModePending = false;
                    restartPending = false;
                    destroy();
                    openCameraMode(host.cameraMode().get());
                    modeController.startPreview();
                } else {
                    Log2.logVerbose("restart---");
                    restartPending = false;
                    // requestPending is not cleared in this branch, so a pending request is still
                    // applied on a later run of this runnable.
                    modeController.restart();
                    modeController.startPreview();
                }
            } else if (requestPending && modeController != null) {
                Log2.logVerbose("request---");
                modeController.applyRequest();
                requestPending = false;
            }
        }
    };

    /**
     * Without the camera permission it returns before any lens is read, leaving parameters,
     * lensType, cameraInfo and modeController null. startPreview repeats this initialisation
     * whenever the record size list it reads is null or empty.
     */
    public Camera2Api(CameraConfig host) {
        this.host = host;
        // 先判断有没有权限
        if (ContextCompat.checkSelfPermission(host.getContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            Log2.logVerbose("current is not camera permission ,return");
            return;
        }
        // initCameras runs first, so every lens's supported lists are already in host when the
        // mode controller is built.
        initCameras();
        openCameraMode(host.cameraMode().get());
    }

    /**
     * Compares two {@code Size}s based on their areas.
     */
    public static int compareSizesByPicture(Size lhs, Size rhs) {
        // Subtracting the lhs area from the rhs area sorts larger sizes first. For example, lhs
        // 1920x1080 (2073600) against rhs 1280x720 (921600) gives a negative result, so 1920x1080
        // comes first.
        return rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight();
    }

    /**
     * Compares two {@code Size}s based on their areas.
     */
    public static int compareSizesByPreview(Size lhs, Size rhs) {
        // Same descending-by-area order as compareSizesByPicture, used for preview sizes.
        return rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight();
    }

    /**
     * Compares two {@code Size}s based on their areas.
     */
    public static int compareSizesByRecord(Size lhs, Size rhs) {
        // Same descending-by-area order, used for the record size list.
        return rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight();
    }

    /**
     * Runs on the Handler via schedulePreviewRestart. Clearing the queue and reposting with a 5 ms
     * delay collapses a burst of applyInfo calls into one run of restartRunnable.
     * removeCallbacksAndMessages(null) drops every callback and message queued on that Handler,
     * not only this runnable.
     */
    private void postRestartPreview() {
        if (restartPending) {
            // Marks the preview as reinitialising only for restarts; request-only updates leave
            // the status as it is.
            host.previewStatus().set(PreviewStatus.StatusType.PREVIEW_INIT);
        }
        Log2.logVerbose("restartPreview ,postDelayed Runnable");
        getHandler().removeCallbacks(restartRunnable);
        getHandler().removeCallbacksAndMessages(null);
        getHandler().postDelayed(restartRunnable, 5);
    }

    /**
     * Only lock and lock-cancel are offered. When locking is unsupported, an empty list is
     * published for the lens.
     */
    public final void updateAeModes() {
        ArrayList<AeMode> modes = new ArrayList<>();
        if (parameters.isAutoExposureLockSupported()) {
            modes.add(AeMode.AE_LOCK);
            modes.add(AeMode.AE_LOCK_CANCEL);
        }
        host.previewAeMode().setSupportList(modes, lensType);
    }

    public final void updateAfModes() {
        ArrayList<AfMode> modes = new ArrayList<>();
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // A null list publishes an empty list. Focus strings outside the five cases, such as
        // infinity, are skipped.
        if (supportedFocusModes != null) {
            for (String mode : supportedFocusModes) {
                switch (mode) {
                    case Parameters.FOCUS_MODE_AUTO:
                        modes.add(AfMode.AF_AUTO);
                        break;
                    case Parameters.FOCUS_MODE_MACRO:
                        modes.add(AfMode.AF_MACRO);
                        break;
                    case Parameters.FOCUS_MODE_FIXED:
                        modes.add(AfMode.AF_OFF);
                        break;
                    case Parameters.FOCUS_MODE_CONTINUOUS_VIDEO:
                        modes.add(AfMode.AF_CONTINUE_VIDEO);
                        break;
                    case Parameters.FOCUS_MODE_CONTINUOUS_PICTURE:
                        modes.add(AfMode.AF_CONTINUE_PICTURE);
                        break;
                }
            }
        }
        host.previewAfMode().setSupportList(modes, lensType);
    }

    /**
     * Every lens gets the same seven modes, whatever its parameters report.
     */
    public final void updateCameraModes() {
        ArrayList<ModeType> modes = new ArrayList<>();
        modes.add(ModeType.MODE_PHOTO);
        modes.add(ModeType.MODE_VIDEO);
        modes.add(ModeType.MODE_PANORAMIC);
        modes.add(ModeType.MODE_TIME_LAPSE);
        modes.add(ModeType.MODE_LIVE);
        modes.add(ModeType.MODE_STORY);
        modes.add(ModeType.MODE_DOLLY_ZOOM);

        host.cameraMode().setSupportList(modes, lensType);
    }

    public final void updateOrientation() {
        // cameraInfo was filled for this same lens in initCameras just before resetParameter ran.
        final int orientation = cameraInfo.orientation;
        host.sensorOrientation().setLensValue(orientation, lensType);
    }

    public final void updateFlashModes() {
        ArrayList<FlashType> modes = new ArrayList<>();
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            for (String mode : supportedFlashModes) {
                // Reverse lookup: the first map entry whose string equals the reported mode
                // supplies the FlashType. Reported strings with no entry are dropped.
                for (Entry<FlashType, String> entry : TemplateLackViewModel.flashModes.entrySet()) {
                    if (entry.getValue().equals(mode)) {
                        modes.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        host.previewFlash().setSupportList(modes, lensType);
    }

    public final void updateFpsRanges() {
        List<int[]> supportedFpsRanges = null;
        // An exception from the driver is logged and treated like an empty list, which marks frame
        // rate as unsupported for this lens.
        try {
            supportedFpsRanges = parameters.getSupportedPreviewFpsRange();

        } catch (Exception e) {
            Log2.logVerbose("getSupportedPreviewFpsRange failed e=" + e);
        }
        if (supportedFpsRanges == null || supportedFpsRanges.isEmpty()) {
            host.previewFps().setSupported(false);
        } else {
            host.previewFps().setSupported(true);
            ArrayList<Range<Integer>> ranges = new ArrayList<>();
            for (int[] fpsRange : supportedFpsRanges) {

                // Entries with fewer than two values are skipped.
                if (fpsRange != null && fpsRange.length >= 2) {
                    // Camera1 reports frames per second multiplied by 1000, so {15000, 30000}
                    // becomes the range 15..30. Integer division truncates, so 29970 becomes 29.
                    Integer lower = fpsRange[0] / 1000;
                    Integer upper = fpsRange[1] / 1000;
                    ranges.add(new Range<>(lower, upper));

                }
            }

            host.previewFps().setSupportList(ranges, lensType);
        }
    }

    /**
     * Order matters: updateFpsRanges runs before updateRecordSizes, which copies this lens's fps
     * list into the record size map. Each call reads the parameters, lensType and cameraInfo
     * fields set by initCameras.
     */
    public void resetParameter() {
        Log2.logVerbose("resetParameter camera1");
        updateFpsRanges();
        updateCameraModes();
        updatePreviewSizes();
        updatePictureSizes();
        updateRecordSizes();
        updateExposureCompensation();
        updateAeModes();
        updateAfModes();
        updateWhiteBalance();
        updateFlashModes();
        updateZoomRange();
        updateOrientation();
        updateStabilization();
        updateRanges();
    }

    public final void updatePictureSizes() {
        ArrayList<Size> pictureSizes = new ArrayList<>();

        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            pictureSizes.add(new Size(size.width, size.height));
        }
        // Largest area first; see compareSizesByPicture.
        Collections.sort(pictureSizes, Camera2Api::compareSizesByPicture);
        host.photoSize().setSupportSizes(pictureSizes, lensType);
    }

    public final void updatePreviewSizes() {
        ArrayList<Size> previewSizes = new ArrayList<>();

        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            previewSizes.add(new Size(size.width, size.height));
        }
        Collections.sort(previewSizes, Camera2Api::compareSizesByPreview);
        host.previewSize().setSupportSizes(previewSizes, lensType);
    }

    public final void updateRecordSizes() {
        ArrayList<Size> recordSizes = new ArrayList<>();

        // Record sizes are taken from the preview size list, not from a separate video size list.
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            recordSizes.add(new Size(size.width, size.height));
        }
        Collections.sort(recordSizes, Camera2Api::compareSizesByRecord);

        ArrayList<FpsSizeCase> recordList = new ArrayList<>();
        ArrayMap recordFpsMap = new ArrayMap();

        // Only sizes that FpsSizeSetting classifies as HD, Full HD or Ultra HD are kept. Each kept
        // size maps to the lens's whole fps range list, so every one offers the same rates.
        for (Size size : recordSizes) {
            if (FpsSizeSetting.isHd(size) || FpsSizeSetting.isFullHd(size)
                || FpsSizeSetting.isUltraHd(size)) {
                recordList.add(new FpsSizeCase(size));
                recordFpsMap.put(size,
                    host.previewFps().getSupportList(lensType));
            }
        }
        host.recordFpsSize().setSupportFpsSizes(recordList, lensType);
        host.recordFpsSize().setSupportFpsMap(recordFpsMap, lensType);
    }

    public final void updateStabilization() {
        boolean eisEnable = parameters.isVideoStabilizationSupported();
        ArrayList<Integer> stabilizationList = new ArrayList<>();
        // 0 is always offered; 2 is added only when Parameters reports video stabilization
        // support.
        stabilizationList.add(0);
        if (eisEnable) {
            stabilizationList.add(2);
        }
        host.recordStabilize().setSupportList(stabilizationList, lensType);
    }

    /**
     * Fixed values for every lens: the same hardware level, plus zero-width focus, white balance,
     * exposure time and ISO ranges. None of these are read from parameters.
     */
    public final void updateRanges() {
        host.hardwareLevel().setLensValue(2, lensType);
        host.previewAf().setSupportRange(Range.create(0f, 0f), lensType);
        host.previewWb().setSupportRange(Range.create(0, 0), lensType);
        host.previewSec().setSupportRange(Range.create(0L, 0L), lensType);
        host.previewIso().setSupportRange(Range.create(0, 0), lensType);
    }

    public final void updateWhiteBalance() {
        ArrayList<WbMode> modes = new ArrayList<>();
        List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
        if (supportedWhiteBalance != null) {

            for (String mode : supportedWhiteBalance) {
                // Same reverse lookup as in updateFlashModes, this time against
                // TemplateLackViewModel.wbModes.
                for (Entry<WbMode, String> modeEntry : TemplateLackViewModel.wbModes.entrySet()) {
                    if (modeEntry.getValue().equals(mode)) {
                        modes.add(modeEntry.getKey());
                        break;
                    }
                }
            }
        }
        host.previewWbMode().setSupportList(modes, lensType);
    }

    public final void updateZoomRange() {
        boolean zoomSupported = parameters.isZoomSupported();
        Range<Float> zoomRange = null;
        try {
            if (zoomSupported) {
                // getZoomRatios lists ratios in hundredths, indexed by zoom step, so the entry at
                // getMaxZoom is the largest ratio.
                int maxZoom = parameters.getZoomRatios().get(parameters.getMaxZoom());
                // Converts the ratio to a multiplier and caps it at 8: 400 gives 4.0, and 1000
                // gives 8.0.
                float max = Math.min(1.0f * maxZoom / 100, 8);
                zoomRange = new Range<>(1.0f, max);
            } else {

                zoomRange = new Range<>(1.0f, 1.0f);
            }
            host.previewWt().setSupportRangeWithStep(zoomRange, 1, lensType);
        } catch (Exception e) {
            // If this fails, previewWt gets no range update for this lens.
            e.printStackTrace();
        }
    }

    /**
     * Returns at once unless a flag is set, so applyInfo with only unflagged fields, such as bit
     * rate or mute, schedules nothing. Posting postRestartPreview moves the work onto the host
     * Handler's thread.
     */
    public final void schedulePreviewRestart() {
        Log2.logVerbose("restartPreview ,mRestart=" + restartPending + ",mChangeMode=" + changeModePending + ",mRequest=" + requestPending);
        if (!restartPending && !changeModePending && !requestPending) {
            return;
        }
        getHandler().post(this::postRestartPreview);
    }

    @Override
    public void restart() {
        // Restarts the current controller directly, without going through the Handler and without
        // touching the pending flags.
        if (modeController != null) {
            modeController.restart();
        }
    }

    @Override
    public void startPreview() {
        Log2.logVerbose("startPreview---");
        // A null or empty record size list is taken as a sign that initialisation has not happened
        // yet, so lenses and the mode controller are set up here first.
        List<FpsSizeCase> recordSizes = host.recordFpsSize().getSupportFpsSizes();
        if (recordSizes == null || recordSizes.isEmpty()) {
            Log2.logVerbose("record size list is null or empty");
            initCameras();
            openCameraMode(host.cameraMode().get());
        }
        // Forcing restartPending stops schedulePreviewRestart from returning early, so
        // restartRunnable calls restart and startPreview on the controller.
        restartPending = true;
        schedulePreviewRestart();
    }

    @Override
    public void applyInfo(ParameterInfo parameterInfo) {
        // Settings are stored in host first. The pending flags they raise decide what
        // schedulePreviewRestart then does.
        applySettings(parameterInfo);
        schedulePreviewRestart();
    }

    @Override
    public Observable2<?> getObservable(int kind) {
        // Unchecked cast of the host's observable for this kind; the caller decides the generic
        // type.
        return (Observable2) host.observables().get(kind);
    }

    @Override
    public void destroy() {
        // Nulling the field makes restartRunnable and restart skip their work until openCameraMode
        // creates a new controller.
        if (modeController != null) {
            modeController.destroy();
            modeController = null;
        }
    }

    public final Handler getHandler() {
        return host.getHandler();
    }

    /**
     * Each field has a value meaning "not set": null for objects, a negative number for most ints,
     * 0 or less for interval and min time, and -100 for AE. Most fields are written only when they
     * differ from host. Stream-changing fields set restartPending, request-only fields set
     * requestPending, and photo and record output options set neither.
     */
    public final void applySettings(ParameterInfo parameters) {
        if (parameters.getPhotoMirror() >= 0
            && parameters.getPhotoMirror() != host.photoMirror().get()) {
            host.photoMirror().set(parameters.getPhotoMirror());
        }
        // Unlike most fields, a non-null photo size forces a restart even when it equals the
        // current one.
        if (parameters.getPhotoSize() != null) {
            restartPending = true;
            host.photoSize().set(parameters.getPhotoSize());
        }

        if (parameters.getPhotoType() >= 0
            && parameters.getPhotoType() != host.photoType().get()) {
            host.photoType().set(parameters.getPhotoType());
        }
        if (parameters.getPhotoInterval() > 0) {
            host.photoInterval().set(parameters.getPhotoInterval());
        }
        if (parameters.getPhotoMaxCount() >= 0) {
            // The max count is stored on the photoInterval setting, and 0 is accepted here.
            host.photoInterval().setMaxCount(parameters.getPhotoMaxCount());
        }

        // -100 marks "not set" for AE because negative compensation steps are valid values.
        if (parameters.getPreviewAe() != -100
            && parameters.getPreviewAe() != host.previewAe().get()) {
            requestPending = true;
            host.previewAe().set(
                parameters.getPreviewAe());
        }

        if (parameters.getPreviewAeMode() != null
            && parameters.getPreviewAeMode() != host.previewAeMode().get()) {
            requestPending = true;
            host.previewAeMode()
                .set(parameters.getPreviewAeMode());
        }

        if (parameters.getPreviewAf() >= 0
            && parameters.getPreviewAf() != host.previewAf().get()) {
            requestPending = true;
            host.previewAf().setAfValue(parameters.getPreviewAf());
        }

        if (parameters.getPreviewAfMode() != null
            && parameters.getPreviewAfMode() != host.previewAfMode().get()) {
            requestPending = true;
            host.previewAfMode()
                .set(parameters.getPreviewAfMode());
        }

        // Any non-null beauty effect triggers a request, even when it is unchanged.
        if (parameters.getBeautyEffect() != null) {
            requestPending = true;
            host.beautyEffect().set(parameters.getBeautyEffect());
        }

        if (parameters.getPreviewWb() >= 0
            && parameters.getPreviewWb() != host.previewWb().get()) {
            requestPending = true;
            host.previewWb()
                .setWbValue(parameters.getPreviewWb());
        }

        if (parameters.getPreviewWbMode() != null
            && parameters.getPreviewWbMode() != host.previewWbMode().get()) {
            requestPending = true;
            host.previewWbMode()
                .set(parameters.getPreviewWbMode());
        }

        if (parameters.getPreviewFlash() != null
            && parameters.getPreviewFlash() != host.previewFlash().get()) {
            requestPending = true;
            host.previewFlash().set(parameters.getPreviewFlash());
        }

        if (parameters.getPreviewIso() >= 0
            && parameters.getPreviewIso() != host.previewIso().get()) {
            requestPending = true;
            host.previewIso().setIsoValue(parameters.getPreviewIso());
        }

        if (parameters.getPreviewSec() >= 0
            && parameters.getPreviewSec() != host.previewSec().get()) {
            requestPending = true;
            host.previewSec().setSecValue(parameters.getPreviewSec());
        }

        // A different lens needs the camera reopened, so it raises a restart rather than a
        // request.
        if (parameters.getPreviewId() != null
            && !parameters.getPreviewId().equals(host.previewId().get())) {
            restartPending = true;
            host.previewId()
                .set(parameters.getPreviewId());
        }

        if (parameters.getPreviewWt() >= 0.0f
            && parameters.getPreviewWt() != host.previewWt().get()) {
            requestPending = true;
            host.previewWt().set(parameters.getPreviewWt());
        }

        // Like photo size, any non-null preview size forces a restart, even when it is unchanged.
        if (parameters.getPreviewSize() != null) {
            restartPending = true;
            host.previewSize()
                .set(parameters.getPreviewSize());
        }

        // 1 enables face detection; any other non-negative value disables it.
        if (parameters.getPreviewFace() >= 0) {
            requestPending = true;
            host.previewFace()
                .setEnabled(parameters.getPreviewFace() == 1);
        }

        // The recording options from here on raise no flag, so on their own they schedule nothing.
        if (parameters.getRecordBitRate() >= 0
            && parameters.getRecordBitRate() != host.recordBitRate().get()) {
            host.recordBitRate().set(parameters.getRecordBitRate());
        }

        if (parameters.getRecordEncode() >= 0
            && parameters.getRecordEncode() != host.recordEncode().get()) {
            host.recordEncode().set(parameters.getRecordEncode());
        }

        if (parameters.getRecordFpsSize() != null
            && !parameters.getRecordFpsSize()
            .equals(host.recordFpsSize().get())) {

            restartPending = true;

            host.recordFpsSize()
                .set((parameters.getRecordFpsSize()));
        }

        if (parameters.getRecordQuality() >= 0
            && parameters.getRecordQuality() != host.recordQuality().get()) {
            host.recordQuality().set(parameters.getRecordQuality());
        }

        if (parameters.getRecordFrameRate() >= 0
            && parameters.getRecordFrameRate() != host.recordFrameRate().get()) {
            host.recordFrameRate().set(parameters.getRecordFrameRate());
        }

        if (parameters.getRecordMute() >= 0
            && parameters.getRecordMute() != host.recordMute().get()) {
            host.recordMute().set(parameters.getRecordMute());
        }

        if (parameters.getRecordStabilize() >= 0
            && parameters.getRecordStabilize() != host.recordStabilize().get()) {
            requestPending = true;
            host.recordStabilize()
                .set(parameters.getRecordStabilize());
        }

        if (parameters.getAudioControl() >= 0
            && parameters.getAudioControl() != host.audioControl().get()) {
            host.audioControl().set(parameters.getAudioControl());
        }

        if (parameters.getRecordLocation() >= 0
            && parameters.getRecordLocation() != host.recordLocation().get()) {
            host.recordLocation().set(parameters.getRecordLocation());
        }

        if (parameters.getRecordMinTime() > 0) {
            host.recordMinTime().setMinTime(parameters.getRecordMinTime());
        }

        if (parameters.getCameraMode() != null
            && !parameters.getCameraMode().equals(host.cameraMode().get())) {
            host.cameraMode()
                .set(parameters.getCameraMode());
            restartPending = true;
            changeModePending = true;
        }
    }

    /**
     * Opens each lens in turn only long enough to read its Parameters and publish them through
     * resetParameter. The finally block releases the camera even when an update throws.
     */
    public final void initCameras() {
        Log2.logVerbose("init camera1 id");
        ArrayList<LensType> ids = new ArrayList<>();
        // processCamera1Ids fills the list that is passed in.
        CameraLensHelper.processCamera1Ids(ids);

        host.previewId().setLensTypes(ids);

        cameraInfo = new CameraInfo();
        for (LensType id : ids) {
            Log2.logVerbose("init parameter lensType=" + id.toString());
            lensType = id;
            try {
                Camera.getCameraInfo(id.mPhysicalId, cameraInfo);
                Camera camera = Camera.open(id.mPhysicalId);
                try {
                    parameters = camera.getParameters();
                    resetParameter();
                } finally {
                    camera.release();
                }

            } catch (Exception e) {
                // A lens that fails to open or report its parameters is logged and skipped; the
                // remaining lenses are still processed.
                Log2.logVerbose("init parameter failed e=" + e);
            }
        }
    }

    /**
     * Replaces modeController without destroying the previous one; when changing mode,
     * restartRunnable calls destroy first. MODE_VIDEO and any other unlisted mode fall through to
     * the default recorder.
     */
    public final void openCameraMode(ModeType modeType) {
        Log2.logVerbose("open Camera1 mode =" + modeType);
        switch (modeType) {
            case MODE_PHOTO:
                modeController = new PhotoController(host);
                break;
            case MODE_PANORAMIC:
                modeController = new PanoramicController(host);
                break;
            case MODE_TIME_LAPSE:
                modeController = new TimeLapseController(host);
                break;
            case MODE_LIVE:
                modeController = new Camera1Live(host);
                break;
            case MODE_STORY:
                modeController = new StoryController(host);
                break;
            case MODE_DOLLY_ZOOM:
                modeController = new DollyZoomParameterGroup(host);
                break;
            default:
                modeController = new Camera1Recorder(host, true);
                break;
        }
    }

    public final void updateExposureCompensation() {
        Range<Integer> aeRange = Range.create(
            parameters.getMinExposureCompensation(),
            parameters.getMaxExposureCompensation());
        // Both bounds must be nonzero for the reported range to be published. For example, -12..12
        // is kept, while 0..0 or any range with a zero bound publishes 0..0.
        if (aeRange.getUpper() != 0 && aeRange.getLower() != 0) {
            host.previewAe().setSupportRangeWithStep(aeRange, 1.0f, lensType);
        } else {
            host.previewAe()
                .setSupportRangeWithStep(Range.create(0, 0), 1.0f, lensType);
        }
    }
}
