/*
 * Drives the Camera2 lifecycle for one device. openDevice checks permission and surfaces, takes
 * the engine's camera lock, opens the chosen logical or physical id and arms a 10 second timeout.
 * onOpened builds a regular, high-speed or HLG10 session, and sessionStateCallback starts the
 * repeating preview once that session is configured. Subclasses supply the session kind and the
 * output and preview surfaces, while settings, status objects, handlers and the lock live in the
 * CameraPreviewController held in params, so setParams must run before the other calls. Completed
 * captures feed face rectangles, mapped into preview coordinates, and drive the manual
 * white-balance handling.
 */
package app.camera2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.Face;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.feature.FaceList;
import app.feature.SizeHolder;

import app.camera.params.FpsSizeSetting;
import app.camera.params.LensControl;
import app.camera.params.RecordSurface;
import app.camera.params.VideoMode;

import app.util3.CameraFeatureChecker;
import app.util3.CameraRanges;
import app.util3.Log2;

import com.dorratec.camera.parameter.camera.CameraMode;
import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.preview.ExposureTimeParameter;
import com.dorratec.camera.parameter.preview.IsoParameter;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.camera.parameter.preview.PreviewFpsRange;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.camera.parameter.preview.WhiteBalanceParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Camera2参数配置
 */
public abstract class Camera2Base implements PreviewController {

    /**
     * Delay in milliseconds (10 seconds) that scheduleTimeout waits before onSessionTimeout checks
     * whether preview has started.
     */
    private static final int TIME_OUT_DURATION = 10 * 1000;

    /**
     * Reused result list: updateFaces clears and refills it on each frame with faces already
     * mapped into preview-view pixels, then hands this same list to the face detector.
     */
    public final List<FaceList.Face2> faceRects = new ArrayList<>();
    /**
     * Scratch float rect that lets faceMatrix map each face's integer rect before it is rounded
     * back.
     */
    public final RectF faceRectF = new RectF();
    /**
     * At most one of these two sessions is non-null at a time: onConfigured clears both and then
     * stores the session in the field matching isNormalSession(), and closeSessions clears both
     * again. Every request method checks both fields, so a null pair makes them do nothing.
     */
    public CameraCaptureSession captureSession;
    public CameraConstrainedHighSpeedCaptureSession highSpeedSession;
    public CameraManager cameraManager;
    public CameraDevice cameraDevice;
    /**
     * One-shot listener given to createSession; releaseSessionListener fires it when a completed
     * frame marks preview as running, and handleOpenFailure drops it.
     */
    public ReleaseCallback sessionListener;
    public CameraCharacteristics characteristics;
    /**
     * Builder for the repeating request, replaced by each startRepeatingPreview; getCropRegion,
     * getAfMode and pauseCapture read it, so they need a preview to have been started.
     */
    public CaptureRequest.Builder requestBuilder;
    /**
     * Cached view mapping for face rects, paired with mirrored, which records the facing it was
     * built for; updateFaceMatrix rebuilds it only when the facing changes or it is still null.
     */
    public Matrix faceMatrix;
    public boolean mirrored;

    /**
     * Lens used by the last openDevice; a different lens on the next open resets the white-balance
     * lock in CameraRanges.
     */
    public PreviewId.LensType lensType = null;
    public CameraPreviewController params;
    /**
     * Set by destroy; once true, handleOpenFailure and createSession only release the camera lock
     * and stop.
     */
    public boolean released = false;
    /**
     * Held as one instance so scheduleTimeout and cancelTimeout can remove exactly this callback
     * from the main handler.
     */
    public final Runnable timeoutRunnable = () -> onSessionTimeout();
    /**
     * Shared by the regular, high-speed and HDR session builders; a configuration failure is
     * reported as an inner error.
     */
    public final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            Log2.logTagged("session onConfigured Failed ");
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            boolean isNormal = isNormalSession();
            Log2.logTagged("session onConfigured succeed ," + "isNormal=" + isNormal);
            // Both fields are cleared before one is set, so a session from an earlier
            // configuration cannot stay alongside the new one.
            captureSession = null;
            highSpeedSession = null;
            if (isNormal) {
                captureSession = session;
            } else {
                // When the subclass asks for high-speed, the configured session is cast to the
                // constrained type; if the cast fails, the open is reported as an inner error
                // instead of starting preview.
                try {
                    highSpeedSession = (CameraConstrainedHighSpeedCaptureSession) session;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.logTagged("Session Configured failed" + "=" + e);
                    handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
                    return;
                }
            }
            // The device is reported open only once a session exists; then the repeating preview
            // request is built and issued.
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_OPEN_SUCCEED);
            startRepeatingPreview();
        }
    };
    /**
     * Attached to every preview request. Besides face updates it completes the open sequence,
     * because PREVIEW_ING and the session listener are only set from a completed frame.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureBufferLost(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request, @NonNull Surface target,
                                        long frameNumber) {
            Log2.logVerbose("onCaptureBufferLost");
            super.onCaptureBufferLost(session, request, target, frameNumber);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            // When CameraRanges reports the white-balance lock, manual white balance is treated as
            // already settled.
            boolean isSpecialRepeating = CameraRanges.isWbLocked();
            boolean autoWbForce = false;
            // Manual white balance (AWB off) makes completed frames re-apply the mode until the
            // lock is reported.
            if (params.getWbModeParam().get() == PreviewWbMode.WbMode.AWB_MODE_OFF) {
                autoWbForce = true;
            }
            updateFaces(result);
            onResultUpdate(result, request);
            // Example: AWB off and no lock means white balance is re-applied and the repeating
            // request reissued, with preview status left unchanged. AWB off with the lock, or any
            // other WB mode, sets status to PREVIEW_ING and fires the pending listener.
            if (autoWbForce && !isSpecialRepeating) {
                if (autoWbForce) {
                    // With no builder there is nothing to reissue; the lock flag is cleared and
                    // the method returns before calling super.
                    if (requestBuilder == null) {
                        CameraRanges.wbLocked = false;
                        return;
                    }
                    params.applyWbMode(requestBuilder, params.getWbModeParam().get());
                    setRepeatingCapture(requestBuilder, getCaptureCallback(), getBackgroundHandler());
                }
            } else {
                getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_ING);
                releaseSessionListener();
            }
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session,
                                    @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            Log2.logVerbose("onCaptureFailed ");
            // A failed frame before preview is marked running gives up the camera lock taken by
            // openDevice, so the lock is not held for a preview that never started.
            if (!getPreviewStatus().isPreviewing()) {
                releaseCameraLock();
            }
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            // Partial results may already carry face statistics, so faces refresh before the full
            // result arrives.
            updateFaces(partialResult);
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureSequenceAborted(@NonNull CameraCaptureSession session, int sequenceId) {
            Log2.logVerbose("onCaptureSequenceAborted");
            super.onCaptureSequenceAborted(session, sequenceId);
        }

        @Override
        public void onCaptureSequenceCompleted(@NonNull CameraCaptureSession session,
                                               int sequenceId, long frameNumber) {
            super.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
        }
    };
    /**
     * Only the camera manager is obtained here; setParams must be called before opening, since
     * nearly every method reaches through params.
     */
    public Camera2Base(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Posted by scheduleTimeout. If preview is still not running when it fires, the open is failed
     * with the high-fps status; if preview is running, it only logs.
     */
    private void onSessionTimeout() {
        Log2.logTagged("check result , time out");
        logConfig();
        if (!getPreviewStatus().isPreviewing()) {
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_HIGH_FPS, true);
        }
    }

    public CaptureRequest.Builder getRequestBuilder() {
        return requestBuilder;
    }

    /**
     * Chosen by the subclass: true builds a regular session and false a constrained high-speed
     * one, unless HDR or the special high mode in createSession decides otherwise. onConfigured
     * and onError read it again.
     */
    public abstract boolean isNormalSession();

    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return captureCallback;
    }

    /**
     * Face detector state held in params; updateFaces checks whether it is active and publishes
     * results into it.
     */
    public FaceList getFaceDetector() {
        return params.getFaceDetectStatus();
    }

    public void setParams(CameraPreviewController params) {
        Log2.logVerbose("init Camera2Base");
        this.params = params;
    }

    /**
     * Writes the current lens, mode, session kind, fps/size case and AE/AF/WB/flash settings to
     * the tagged log. Exposure and ISO ranges are added only when AE is off, and colour
     * temperature only when AWB is off. Called on failures, on the timeout and after a successful
     * start.
     */
    public void logConfig() {
        StringBuilder builder = new StringBuilder();
        builder.append("camera config: \n");
        if (params.getLensTypeParam() != null) {
            builder.append(params.getLensTypeParam().get().toString()).append("\n");
        }
        CameraMode.ModeType cameraMode = params.getCameraMode().get();
        builder.append("cameraMode: ").append(cameraMode.toString()).append("\n");
        // Session kind is inferred from which session field is set; with neither set, as after
        // closeSessions, it prints unknown.
        if (captureSession != null) {
            builder.append("session: normal\n");
        } else if (highSpeedSession != null) {
            builder.append("session: high speed\n");
        } else {
            builder.append("session: unknown\n");
        }
        FpsSizeSetting.FpsSizeCase fpsSizeCase = params.getFpsRangeParam().get();
        builder.append("recordSize: ").append(fpsSizeCase.getSize()).append("\n")
                .append("fps: ").append(fpsSizeCase.getFps()).append("\n")
                .append("capture: ").append(fpsSizeCase.getCapture()).append("\n");
        PreviewAeMode.AeMode aeMode = params.getAeModeParam().get();
        builder.append("aeMode: ").append(aeMode).append("\n");
        if (aeMode == PreviewAeMode.AeMode.AE_OFF) {
            ExposureTimeParameter secParam = params.getExposureTimeParam();
            builder.append("secRange: ").append(secParam.getRange()).append("\n")
                    .append("sec: ").append(secParam.get()).append("\n");
            IsoParameter isoParameter = params.getIsoParam();
            builder.append("isoRange: ").append(isoParameter.getRange()).append("\n")
                    .append("iso: ").append(isoParameter.get()).append("\n");
        }
        PreviewAfMode.AfMode afMode = params.getAfModeParam().get();
        builder.append("afMode: ").append(afMode).append("\n");
        PreviewWbMode.WbMode wbMode = params.getWbModeParam().get();
        builder.append("wbMode: ").append(wbMode).append("\n");
        if (wbMode == PreviewWbMode.WbMode.AWB_MODE_OFF) {
            WhiteBalanceParameter wbParam = params.getColorTempParam();
            builder.append("wbRange: ").append(wbParam.getRange()).append("\n")
                    .append("wb: ").append(wbParam.get()).append("\n");
        }
        PreviewFlash.FlashType flash = params.getFlashParam().get();
        builder.append("flash: ").append(flash).append("\n");
        Log2.logTagged(builder.toString());
    }

    /**
     * Hook for subclasses, called with every completed result after faces are updated; empty here.
     */
    public void onResultUpdate(CaptureResult result, CaptureRequest request) {

    }

    /**
     * Common failure path. isPriority selects the full teardown: cancel the timeout, drop the
     * session listener, notify params and request a close. It is also passed on to both status
     * setters. Every caller in this class passes true.
     */
    public final void handleOpenFailure(DeviceStatus.StatusType statusType, boolean isPriority) {
        Log2.logTagged("openCameraFailed, callback=" + isPriority + ", statusType=" + statusType
                + ", thread = " + Thread.currentThread().getName());
        logConfig();
        // After destroy, only the lock is given back; params and statuses are not touched.
        if (released) {
            releaseCameraLock();
            return;
        }
        if (isPriority) {
            cancelTimeout();
            sessionListener = null;
            params.onOpenFailed(statusType);
            stopPreview();
        }
        // Runs for both values of isPriority, so the pending open is cancelled and the lock
        // released even without the full teardown.
        params.cancelOpen();
        releaseCameraLock();
        getDeviceStatus().setStatus(statusType, isPriority);
        getPreviewStatus().setStatus(PreviewStatus.StatusType.PREVIEW_ERROR, isPriority);

    }

    /**
     * The checks before prepareCamera return without taking the lock, so an early return leaves
     * nothing to release. After that, the lock is given back by startRepeatingPreview,
     * handleOpenFailure or a failed first frame.
     */
    public void openDevice() {
        Log2.logTagged("open Device start");
        Context context = params.getContext();
        // A missing context aborts with no failure status reported.
        if (context == null) {
            Log2.logTagged("context is null ,return!");
            return;
        }
        // A missing CAMERA permission is reported as its own failure status before any lock is
        // taken.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Log2.logTagged("open device failed, current is not permission_granted!");
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_PERMISSION, true);
            return;
        }
        // With no preview size or surface yet, the open is skipped without changing any status.
        if (getPreviewSize().get() == null || getPreviewSurface() == null) {
            Log2.logTagged("current is preview view=null or  preview surface=null, return");
            return;
        }
        Log2.logTagged("openDevice ,Current DeviceStatus=" + getDeviceStatus().get());
        // Rejects a second open while one is in flight.
        if (getDeviceStatus().isOpening()) {
            Log2.logTagged("current is open  ing , return");
            return;
        }
        prepareCamera();
        try {
            PreviewId.LensType lensType = getPreviewId().get();
            String tag = "openCamera:";
            Log2.logTagged("mLensType =" + lensType.toString());
            // A lens switch clears the white-balance lock, so captureCallback re-applies manual WB
            // on the new lens.
            if (lensType != this.lensType) {
                CameraRanges.setWbLocked(false);
            }
            this.lensType = lensType;
            String id;
            // Composite lens: with usePhysicalId the physical camera is opened directly. Otherwise
            // the logical id is opened and the session builders set the physical id on each
            // OutputConfiguration.
            if (lensType.mCompose && CameraFeatureChecker.usePhysicalId()) {
                id = String.valueOf(lensType.mPhysicalId);
                Log2.logTagged(tag + " 使用物理镜头id: %s", id);
            } else {
                id = String.valueOf(lensType.mLogicId);
                Log2.logTagged(tag + " 使用逻辑镜头id: %s", id);
            }
            // Characteristics come from the same id that is opened, and configurePreviewSize sizes
            // the preview from them before the device opens.
            characteristics = cameraManager.getCameraCharacteristics(id);
            params.configurePreviewSize(characteristics);
            // OPENING is set before openCamera, so a repeated call is rejected by the isOpening
            // check above.
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_OPEN_ING);
            // Callbacks run on the background handler; success goes straight into createSession
            // with no listener.
            cameraManager.openCamera(id, new CameraDevice.StateCallback() {

                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    Log2.logTagged("device open succeed ");
                    cameraDevice = camera;
                    createSession(null);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    Log2.logTagged("device disconnected");
                    // A disconnect requests a close through params rather than reporting an open
                    // failure.
                    stopPreview();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    Log2.logTagged("device on Error ,error type=" + error);
                    logConfig();
                    // Any error on a high-speed session is reported as the high-fps failure,
                    // whatever its code.
                    if (!isNormalSession()) {
                        handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_HIGH_FPS, true);
                        return;
                    }
                    // For a regular session, in-use gets its own status, device or disabled errors
                    // count as inner errors, and other codes are only logged.
                    if (error == ERROR_CAMERA_IN_USE) {
                        handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_IN_USED, true);
                    } else if (error == ERROR_CAMERA_DEVICE || error == ERROR_CAMERA_DISABLED) {
                        handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
                    }
                }
            }, getBackgroundHandler());
            // The timeout is armed after openCamera returns and is cancelled by
            // startRepeatingPreview or a failure; if it fires first, preview never started.
            scheduleTimeout();
        } catch (Exception e) {
            Log2.logTagged(String.format(Locale.US,
                    "device open fail e=%s", e.getMessage()));
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
        }
    }

    /**
     * Runs on each partial and completed result while the face detector is active. A result
     * without face statistics leaves the previous list untouched.
     */
    public void updateFaces(CaptureResult result) {
        if (!getFaceDetector().isActive()) {
            return;
        }
        Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
        if (faces == null) {
            return;
        }
        faceRects.clear();
        // Rebuilds the view matrix if the facing changed since the matrix was made.
        updateFaceMatrix();
        for (Face face : faces) {
            // Each face goes from sensor pixels to crop-relative −1000..1000 space, then to
            // preview-view pixels through faceMatrix, and is rounded back into the same Rect.
            Rect rect = mapFaceRect(getCropRegion(), face.getBounds());
            faceRectF.set(rect);
            faceMatrix.mapRect(faceRectF);
            faceRectF.round(rect);
            faceRects.add(new FaceList.Face2(face.getId(), rect));
        }
        getFaceDetector().set(faceRects);
    }

    /**
     * Starts the engine worker if there is none; closeDevice calls it so a worker exists after
     * each close.
     */
    public final void ensureCameraReady() {
        if (params.engine.getWorker() == null) {
            params.engine.startWorker();
        }
    }

    /**
     * Takes the engine's camera lock for an open or a close; paired with releaseCameraLock on the
     * completion and failure paths.
     */
    public final void prepareCamera() {
        params.engine.acquireCameraLock();
    }

    public final void releaseCameraLock() {
        params.engine.releaseCameraLock();
    }

    /**
     * Removing before posting keeps at most one timeout pending, so a repeated open restarts the
     * 10 second window instead of stacking runnables. Without a main handler no timeout is armed.
     */
    public final void scheduleTimeout() {
        if (getMainHandler() != null) {
            getMainHandler().removeCallbacks(timeoutRunnable);
            getMainHandler().postDelayed(timeoutRunnable, TIME_OUT_DURATION);
        }
    }

    public final void cancelTimeout() {
        if (getMainHandler() != null) {
            getMainHandler().removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Closing is delegated to params rather than done here.
     */
    @Override
    public void stopPreview() {
        Log2.logVerbose("stopPreview");
        params.requestClose();
    }

    @Override
    public void startPreview() {
        Log2.logVerbose("startPreview");
        params.openDevice();
    }

    /**
     * Issues a single request on whichever session exists; a null builder, callback or handler
     * makes it a no-op. The high-speed branch turns the request into a burst list and sends it
     * with captureCallback and the background handler, not the given arguments. Errors are logged,
     * not rethrown.
     */
    public void captureOnce(CaptureRequest.Builder builder, CameraCaptureSession.CaptureCallback callback
            , Handler handler) {
        Log2.logVerbose("set Once Capture");
        try {
            if (builder == null || callback == null || handler == null) {
                Log2.logVerbose("current is invalid parameter,return");
                return;
            }
            if (captureSession != null) {
                captureSession.capture(builder.build(), callback, handler);
                Log2.logVerbose("update normal once Capture---succeed");
            }
            if (highSpeedSession != null) {
                List<CaptureRequest> captureList = highSpeedSession.createHighSpeedRequestList(
                        builder.build());
                highSpeedSession.captureBurst(captureList, captureCallback, getBackgroundHandler());
                Log2.logVerbose("update high once Capture---succeed");
            }
        } catch (Exception e) {
            Log2.logTagged(String.format(Locale.US,
                    "set once Capture error e=%s", e.getMessage()));
        }
    }

    /**
     * Reissues the current repeating request with the shared callback; streaming is not stopped.
     */
    @Override
    public void pauseCapture() {
        setRepeatingCapture(getRequestBuilder(), getCaptureCallback(), getBackgroundHandler());
    }

    /**
     * Same shape as captureOnce, but repeating: a regular session takes one request, a high-speed
     * one a burst list, and again the high-speed branch uses captureCallback and the background
     * handler.
     */
    public void setRepeatingCapture(CaptureRequest.Builder builder,
                                    CameraCaptureSession.CaptureCallback callback, Handler handler) {
        Log2.logVerbose("set Repeating Capture ");
        try {
            if (builder == null || callback == null || handler == null) {
                Log2.logVerbose("current is invalid parameter,return");
                return;
            }
            if (captureSession != null) {
                captureSession.setRepeatingRequest(builder.build(), callback, handler);
                Log2.logVerbose("set normal Repeating Capture---succeed");
            }
            if (highSpeedSession != null) {
                List<CaptureRequest> captureList = highSpeedSession.createHighSpeedRequestList(
                        builder.build());
                highSpeedSession.setRepeatingBurst(captureList, captureCallback, getBackgroundHandler());
                Log2.logVerbose("set high Repeating Capture---succeed");
            }
        } catch (Exception e) {
            Log2.logTagged(String.format(Locale.US,
                    "set Repeating Capture failed e=%s", e.getMessage()));
        }
    }

    /**
     * Runs from onConfigured. Status moves to PREVIEW_START here; PREVIEW_ING only follows on a
     * completed frame in captureCallback.
     */
    public final void startRepeatingPreview() {
        try {
            Log2.logTagged("create preview builder ");
            if (!getPreviewStatus().isPreviewing()) {
                getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_START);
            }
            // Recording mode uses the record template with continuous-video AF, stabilization and
            // the preview fps range; otherwise the preview template with continuous-picture AF.
            if (params.getCameraMode().isRecordingMode()) {
                requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                params.applyStabilization(requestBuilder);
                params.refreshPreviewFps(requestBuilder);
            } else {
                requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            }
            // Request targets come from getPreviewSurfaces, while the session itself was built
            // from getOutputSurfaces.
            List<Surface> surfaces = getPreviewSurfaces();
            Log2.logTagged("preview surface count: " + surfaces.size());
            for (Surface surface : surfaces) {
                requestBuilder.addTarget(surface);
            }
            // applyRequestParameters runs after the template defaults and may override AF, so the
            // AF parameter is then read back from the builder to match what is actually requested.
            params.applyRequestParameters(requestBuilder);
            params.getAfModeParam().set(getAfMode());
            if (captureSession != null) {
                Log2.logTagged("start normal preview");
                captureSession.setRepeatingRequest(requestBuilder.build(),
                        captureCallback, getBackgroundHandler());
            }
            if (highSpeedSession != null) {
                Log2.logTagged("start high preview");
                List<CaptureRequest> captureList = highSpeedSession.createHighSpeedRequestList(requestBuilder.build());
                highSpeedSession.setRepeatingBurst(captureList, captureCallback, getBackgroundHandler());
            }
            Log2.logTagged("start preview succeed");
            logConfig();
            // Once the preview request is issued, the timeout is cancelled and the open lock given
            // back. Any exception above is reported as an inner-error failure.
            cancelTimeout();
            releaseCameraLock();
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logTagged(String.format(Locale.US,
                    "start preview failed e=%s", e.getMessage()));
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
        }
    }

    /**
     * Region that face bounds are measured against: the request's crop region if set, otherwise
     * the sensor active array moved to the origin. Example: active array (8, 16, 4008, 3016)
     * becomes (0, 0, 4000, 3000). Needs requestBuilder and characteristics from an opened preview.
     */
    public final Rect getCropRegion() {
        Rect rect = requestBuilder.get(CaptureRequest.SCALER_CROP_REGION);
        if (rect != null) {
            return rect;
        } else {
            Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            sensorRect.right -= sensorRect.left;
            sensorRect.left = 0;
            sensorRect.bottom -= sensorRect.top;
            sensorRect.top = 0;
            return sensorRect;
        }
    }

    /**
     * Closes through params and frees its resources, then sets released so late callbacks stop in
     * handleOpenFailure or createSession.
     */
    @Override
    public void destroy() {
        Log2.logVerbose("destroy---");
        params.requestClose();
        params.releaseSources();
        released = true;
    }

    /**
     * Stops only while previewing, on whichever session exists; errors are logged.
     */
    public void stopRepeatingCapture() {
        Log2.logVerbose("stop Repeating Capture ");
        try {
            if (!getPreviewStatus().isPreviewing()) {
                Log2.logVerbose("current is not preview ing ,return ");
                return;
            }
            if (captureSession != null) {
                captureSession.stopRepeating();
                Log2.logVerbose("stop Normal Repeating Capture---succeed");
            }
            if (highSpeedSession != null) {
                highSpeedSession.stopRepeating();
                Log2.logVerbose("stop High Repeating Capture---succeed");
            }
        } catch (Exception e) {
            Log2.logVerbose(String.format(Locale.US,
                    "stop Repeating Capture failed e=%s", e.getMessage()));
        }
    }

    /**
     * Both fields are cleared after closing, which also makes logConfig report an unknown session.
     */
    public void closeSessions() {
        Log2.logTagged("closeCameraSession");
        closeSession(captureSession);
        closeSession(highSpeedSession);
        captureSession = null;
        highSpeedSession = null;
    }

    /**
     * Accepts either session type, since the high-speed one is also a CameraCaptureSession; null
     * is ignored and close errors are only logged.
     */
    public final void closeSession(@Nullable CameraCaptureSession session) {
        if (session == null) {
            return;
        }
        try {
            session.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logTagged(session.getClass().getSimpleName()
                    + "stopRepeating failed" + "=" + e);
        }
    }

    /**
     * Skips if already closed or closing. Otherwise it takes the lock, sets preview to stopped,
     * closes the sessions before the device, and ends in DEVICE_CLOSE even when an exception is
     * thrown. The finally block restarts the worker if needed and releases the lock taken here.
     */
    public void closeDevice() {
        DeviceStatus deviceStatus = getDeviceStatus();
        Log2.logTagged("closeDevice, Current DeviceStatus=" + deviceStatus.get());
        if (deviceStatus.isClosed() || deviceStatus.isClosing()) {
            Log2.logTagged("current is close or ing ,return");
            return;
        }
        prepareCamera();
        Log2.logTagged("close device start");
        try {
            getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_STOP);
            closeSessions();
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_CLOSE_ING);
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
                Log2.logTagged("close device ,succeed");
            }
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_CLOSE);
            Log2.logTagged("close device finish");
        } catch (Exception e) {
            Log2.logTagged("close device failed e=" + e.toString());
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_CLOSE);
            getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_STOP);
        } finally {
            ensureCameraReady();
            releaseCameraLock();
        }
    }

    /**
     * Maps a sensor-space rect into −1000..1000 coordinates relative to original, dividing by size
     * − 1. Example: original (0, 0, 4000, 3000), face (1000, 750, 3000, 2250): left 1000/3999·2000
     * = 500.1 → 500 − 1000 = −500, right 1500.4 → 500, top −500, bottom 500.
     */
    public final Rect mapFaceRect(Rect original, Rect face) {
        double Left = (double) (face.left - original.left) / (original.width() - 1);
        double Top = (double) (face.top - original.top) / (original.height() - 1);
        double Right = (double) (face.right - original.left) / (original.width() - 1);
        double Bottom = (double) (face.bottom - original.top) / (original.height() - 1);
        // Casting to int truncates the fraction before the shift, so 500.1 and 500.9 both become
        // 500.
        int left = ((int) (Left * 2000)) - 1000;
        int right = ((int) (Right * 2000)) - 1000;
        int top = ((int) (Top * 2000)) - 1000;
        int bottom = ((int) (Bottom * 2000)) - 1000;
        // Faces partly outside the crop region are clamped to its edge.
        left = Math.max(left, -1000);
        right = Math.max(right, -1000);
        top = Math.max(top, -1000);
        bottom = Math.max(bottom, -1000);
        left = Math.min(left, 1000);
        right = Math.min(right, 1000);
        top = Math.min(top, 1000);
        bottom = Math.min(bottom, 1000);
        return new Rect(left, top, right, bottom);
    }

    /**
     * Notified once, by the completed frame that sets preview to running after createSession.
     */
    public interface ReleaseCallback {
        void onPreviewStarted();
    }

    /**
     * Choice order: HDR wins, then the special high mode forces a regular session, and only
     * otherwise does isNormalSession pick regular or high-speed. The listener is stored before any
     * session is requested, so the completing frame can fire it.
     */
    public void createSession(ReleaseCallback listener) {
        if (released) {
            releaseCameraLock();
            return;
        }
        boolean isNormal = isNormalSession();
        sessionListener = listener;
        boolean isHdr = getHdrParams().isEnabled();
        boolean isHighModel = getSpecialParams().isHighMode();
        Log2.logTagged(new StringBuilder().append("createCameraSession start ,isNormal=")
                .append(isNormal)
                .append(",isHdr =")
                .append(isHdr)
                .append(",listener=null?")
                .append(listener == null)
                .toString());

        if (isHdr) {
            long hdrModel = getHdrParams().get();
            createHdrSession(hdrModel);
        } else if (isHighModel) {
            createNormalSession();
        } else {
            if (isNormal) {
                createNormalSession();
            } else {
                createHighSpeedSession();
            }
        }
    }

    /**
     * Requires Android 13 (TIRAMISU) for dynamic range profiles; older versions fail at once. Each
     * output surface gets an HLG10 profile, plus its physical camera id for a composite lens
     * opened by logical id.
     */
    public final void createHdrSession(long controlCode) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
                return;
            }
            List<OutputConfiguration> configurationList = new ArrayList<>();
            PreviewId.LensType lensType = getPreviewId().get();
            List<Surface> surfaces = getOutputSurfaces();
            Log2.logTagged("session surface count: " + surfaces.size());
            for (Surface surface : surfaces) {
                OutputConfiguration configuration = new OutputConfiguration(surface);
                if (lensType.mCompose && !CameraFeatureChecker.usePhysicalId()) {
                    Log2.logTagged("configHdrSession: 配置物理镜头: %s", lensType.mPhysicalId);
                    configuration.setPhysicalCameraId(String.valueOf(lensType.mPhysicalId));
                }
                configuration.setDynamicRangeProfile(DynamicRangeProfiles.HLG10);
                configurationList.add(configuration);
            }
            cameraDevice.createCaptureSession(
                    SessionConfigFactory.create(
                            SessionConfiguration.SESSION_REGULAR,
                            configurationList,
                            getExecutor(),
                            sessionStateCallback
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
        }
    }

    /**
     * From Android P the session is described with OutputConfigurations and its callbacks run on
     * the engine executor; older versions use the surface-list call with the background handler.
     * Either way, sessionStateCallback continues the open.
     */
    public final void createHighSpeedSession() {
        try {
            String logicLensType = getPreviewId().get().toString();
            int sdkVersion = Build.VERSION.SDK_INT;
            Log2.logTagged("create high session lensType=" + logicLensType + "，VERSION.SDK=" + sdkVersion);

            if (sdkVersion >= Build.VERSION_CODES.P) {
                List<OutputConfiguration> configurationList = new ArrayList<>();
                List<Surface> surfaces = getOutputSurfaces();
                Log2.logTagged("session surface count: " + surfaces.size());
                for (Surface surface : surfaces) {
                    configurationList.add(new OutputConfiguration(surface));
                }
                cameraDevice.createCaptureSession(
                        SessionConfigFactory.create(
                                SessionConfiguration.SESSION_HIGH_SPEED,
                                configurationList,
                                getExecutor(),
                                sessionStateCallback
                        )
                );
            } else {
                cameraDevice.createConstrainedHighSpeedCaptureSession(
                        getOutputSurfaces(),
                        sessionStateCallback,
                        getBackgroundHandler());
            }
        } catch (Exception e) {
            Log2.logTagged(String.format(Locale.US, "session create failed,e=%s", e.getMessage()));
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
        }
    }

    /**
     * Like createHighSpeedSession but regular; on Android P and later each output is bound to the
     * physical camera when a composite lens was opened by its logical id.
     */
    public final void createNormalSession() {
        try {
            PreviewId.LensType lensType = getPreviewId().get();
            String logicLensType = lensType.toString();
            int sdkVersion = Build.VERSION.SDK_INT;
            Log2.logTagged("create normal session lensType=" + logicLensType + "，VERSION.SDK=" + sdkVersion);
            if (sdkVersion >= Build.VERSION_CODES.P) {
                List<OutputConfiguration> configurationList = new ArrayList<>();
                List<Surface> surfaces = getOutputSurfaces();
                Log2.logTagged("session surface count: " + surfaces.size());
                for (Surface surface : surfaces) {
                    OutputConfiguration configuration = new OutputConfiguration(surface);
                    if (lensType.mCompose && !CameraFeatureChecker.usePhysicalId()) {
                        Log2.logTagged("configNormalSession: 配置物理镜头: %s", lensType.mPhysicalId);
                        configuration.setPhysicalCameraId(String.valueOf(lensType.mPhysicalId));
                    }
                    configurationList.add(configuration);
                }
                cameraDevice.createCaptureSession(
                        SessionConfigFactory.create(
                                SessionConfiguration.SESSION_REGULAR,
                                configurationList,
                                getExecutor(),
                                sessionStateCallback
                        )
                );
            } else {
                cameraDevice.createCaptureSession(
                        getOutputSurfaces(),
                        sessionStateCallback,
                        getBackgroundHandler());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logTagged(String.format(Locale.US, "session create failed,e=%s", e.getMessage()));
            handleOpenFailure(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
        }
    }

    /**
     * Surfaces the session is configured with; the repeating request targets getPreviewSurfaces
     * instead.
     */
    public abstract List<Surface> getOutputSurfaces();

    public Handler getBackgroundHandler() {
        return params.getCameraHandler();
    }

    public PreviewFlash getFlash() {
        return params.getFlashParam();
    }

    public PreviewFpsRange getPreviewCompensation() {
        return params.getFpsParam();
    }

    /**
     * Translates the builder's AF mode to the app enum; a mode outside these five returns null.
     * The builder must hold CONTROL_AF_MODE, since the value is unboxed to int.
     */
    public final PreviewAfMode.AfMode getAfMode() {
        int afMode = requestBuilder.get(CaptureRequest.CONTROL_AF_MODE);
        switch (afMode) {
            case CaptureRequest.CONTROL_AF_MODE_OFF:
                return PreviewAfMode.AfMode.AF_OFF;
            case CaptureRequest.CONTROL_AF_MODE_AUTO:
                return PreviewAfMode.AfMode.AF_AUTO;
            case CaptureRequest.CONTROL_AF_MODE_MACRO:
                return PreviewAfMode.AfMode.AF_MACRO;
            case CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                return PreviewAfMode.AfMode.AF_CONTINUE_VIDEO;
            case CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                return PreviewAfMode.AfMode.AF_CONTINUE_PICTURE;
        }
        return null;
    }

    public DeviceStatus getDeviceStatus() {
        return params.engine.getDeviceStatus();
    }

    public Executor getExecutor() {
        return params.engine.getExecutor();
    }

    public abstract List<Surface> getPreviewSurfaces();

    public PreviewId getPreviewId() {
        return params.getLensTypeParam();
    }

    public PreviewStatus getPreviewStatus() {
        return params.getPreviewStatus();
    }

    public Surface getPreviewSurface() {
        return params.getPreviewSurface();
    }

    /**
     * Size holder from params; openDevice requires its value, and updateFaceMatrix scales by its
     * width and height.
     */
    public SizeHolder getPreviewSize() {
        return params.getSensorParams();
    }

    /**
     * Callback handler from params; the open timeout is posted on it.
     */
    public Handler getMainHandler() {
        return params.getCallbackHandler();
    }

    /**
     * HDR on/off and the HDR mode read by createSession come from the engine's analysis settings.
     */
    public LensControl getHdrParams() {
        return params.engine.getAnalysisSettings();
    }

    public VideoMode getSpecialParams() {
        return params.engine.getImageRenderParam();
    }

    public FpsSizeSetting getVideoConfig() {
        return params.engine.getFpsRangeParam();
    }

    public RecordSurface getSensorParams() {
        return params.engine.getOutputPathConfig();
    }

    /**
     * Builds the map from −1000..1000 face space to view pixels. For the front camera, scaling y
     * by −1 and then rotating 180° amounts to mirroring x. Example with a 1080×1920 preview:
     * (−500, −500) maps to (270, 480) on the back camera and (810, 480) on the front.
     */
    public void updateFaceMatrix() {
        boolean isFront = getPreviewId().isFront();
        // The matrix is kept while the facing is unchanged, even if the preview size changes
        // later.
        if (mirrored == isFront && faceMatrix != null) {
            return;
        }
        mirrored = isFront;
        //根据前后摄调整对应坐标轴是否需要翻转
        faceMatrix = new Matrix();
        faceMatrix.setScale(1, isFront ? -1 : 1);
        faceMatrix.postRotate(isFront ? 180 : 0);
        //将归一化的坐标系统缩放到TextureView的坐标系统
        faceMatrix.postScale(((float) getPreviewSize().getWidth()) / (1000f + 1000f),
                ((float) getPreviewSize().getHeight()) / (1000f + 1000f));
        //然后移到View的坐标系统中
        faceMatrix.postTranslate(((float) getPreviewSize().getWidth()) / 2,
                ((float) getPreviewSize().getHeight()) / 2);
    }

    /**
     * Fires the pending listener at most once and then clears it.
     */
    public final void releaseSessionListener() {
        if (sessionListener != null) {
            sessionListener.onPreviewStarted();
            sessionListener = null;
        }
    }
}
