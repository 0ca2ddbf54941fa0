/*
 * Drives still capture on a Camera2 session as a small state machine held in photoState. takePhoto
 * either captures at once or, depending on the flash setting, first sends an AE precapture
 * trigger. onCaptureResult then watches the reported AE state and calls captureStillPicture once
 * exposure settles, with a 2000 ms handler timeout as a fallback. captureStillPicture stops the
 * repeating preview and sends one still request; its callback publishes PHOTO_STOP or PHOTO_ERROR
 * and calls completeTakePhoto, which restarts the preview and returns the state to idle.
 * capturePhoto is a separate path that reuses a cached still builder, which is dropped whenever
 * the photo status turns to stop or error.
 */
package app.photo.control;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import com.dorratec.camera.parameter.photo.PhotoStatus;
import com.dorratec.camera.parameter.preview.PreviewFlash;

import app.camera2.Camera2Base;
import app.camera2.CameraPreviewController;
import app.util3.Log2;

public class Camera2PhotoController implements PhotoController {


    public static final int STATE_IDLE = 0;

    /**
     * 等待锁定曝光（按下快门，锁定当前曝光参数，为拍照做准备）
     */
    public static final int STATE_WAITING_LOCK_AE_START = 2;

    /**
     * 等待曝光锁定完成  @see #STATE_WAITING_LOCK_AE_START
     */
    public static final int STATE_WAITING_LOCK_AE_DONE = 3;

    /**
     * 等待拍照 capture
     */
    public static final int STATE_WAITING_TAKE = 5;

    /**
     * Current step of the capture flow. Only takePhoto starts from STATE_IDLE; triggerAeLock moves
     * to STATE_WAITING_LOCK_AE_START, onCaptureResult to STATE_WAITING_LOCK_AE_DONE,
     * captureStillPicture to STATE_WAITING_TAKE, and completeTakePhoto or a caught failure back to
     * STATE_IDLE.
     */
    public int photoState = STATE_IDLE;

    public final Camera2Base cameraSession;
    public final CameraPreviewController previewParams;


    /**
     * Most recent non-null AE and AF states seen in capture results; -1 until the first result
     * carries one.
     */
    public int lastAeState = -1;
    public int lastAfState = -1;

    /**
     * Cached still request used only by capturePhoto. prepareStillRequest builds it lazily, and
     * onPhotoStatusChanged sets it back to null on PHOTO_STOP or PHOTO_ERROR, so the next capture
     * picks up the current zoom, exposure compensation and orientation.
     */
    public CaptureRequest.Builder stillRequestBuilder;

    public Camera2PhotoController(Camera2Base cameraSession, CameraPreviewController previewParams) {
        this.cameraSession = cameraSession;
        this.previewParams = previewParams;
        // Registering here means every later PHOTO_STOP or PHOTO_ERROR on the engine's photo
        // status, whichever code sets it, clears the cached still builder.
        registerStatusListener();
    }


    @Override
    public void takePhoto() {
        Log2.logVerbose("takePhoto Universal mLastAfState=," +
                "mPhotoState=" + photoState
        );

        // A capture or precapture is already in progress; repeated shutter presses are dropped
        // until the state returns to idle.
        if (photoState != STATE_IDLE) {
            return;
        }

        PreviewFlash flashParam = previewParams.getFlashParam();
        // With flash off or auto the still is taken directly; any other flash mode first runs an
        // AE precapture sequence so auto-exposure can settle before the still request.
        if (flashParam.get() == PreviewFlash.FlashType.FLASH_OFF || flashParam.get() == PreviewFlash.FlashType.FLASH_AUTO) {
            captureStillPicture();
        } else {
            triggerAeLock();
        }

    }


    @Override
    public void onCaptureResult(CaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (afState != null && lastAfState != afState) {
            lastAfState = afState;
        }
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        if (aeState != null && lastAeState != aeState) {
            lastAeState = aeState;
        }

        // Only the two AE-wait states act on a result; in the other states a result just updates
        // lastAeState and lastAfState.
        switch (photoState) {
            case STATE_WAITING_LOCK_AE_START: {
                Log2.logVerbose("STATE_WAITING_LOCK_AE_START ae State===" + aeState + " afState=" + afState);
                // A device that reports no AE state cannot be waited on, so the still is taken
                // right away.
                if (aeState == null) {
                    captureStillPicture();
                } else if (CaptureResult.CONTROL_AE_STATE_PRECAPTURE == aeState
                        || CaptureResult.CONTROL_AE_STATE_CONVERGED == aeState) {
                    // PRECAPTURE means the trigger was picked up and CONVERGED means exposure is
                    // already settled; either way the following results are judged in
                    // STATE_WAITING_LOCK_AE_DONE. Any other AE state keeps waiting, with the
                    // timeout as the fallback.
                    photoState = STATE_WAITING_LOCK_AE_DONE;
                }
                break;
            }
            case STATE_WAITING_LOCK_AE_DONE: {
                Log2.logVerbose("STATE_WAITING_LOCK_AE_DONE ae State===" + aeState + " afState=" + afState);
                // Capture once AE is CONVERGED or FLASH_REQUIRED. While AE is still PRECAPTURE
                // nothing happens until a later result or the 2000 ms timeout.
                if (aeState == null) {
                    captureStillPicture();
                } else if (aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    captureStillPicture();
                } else if (aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                    captureStillPicture();
                }
                break;
            }
            // The still request has already been sent by captureStillPicture, so results here are
            // only logged.
            case STATE_WAITING_TAKE: {
                Log2.logVerbose("STATE_WAITING_TAKE ae State===" + aeState + " afState=" + afState);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void capturePhoto() {
        // Unlike captureStillPicture, this sends the cached builder without a callback and without
        // touching photoState, the timeout or the repeating preview. The cached builder therefore
        // stays until some other path publishes PHOTO_STOP or PHOTO_ERROR.
        try {
            prepareStillRequest();
            CaptureRequest captureRequest = stillRequestBuilder.build();
            cameraSession.captureSession.capture(captureRequest, null, previewParams.getCameraHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restartPreview() {
        try {
            // Pending and in-flight requests are discarded first so the repeating preview restarts
            // from an empty queue.
            cameraSession.captureSession.abortCaptures();
            cameraSession.setRepeatingCapture(cameraSession.getRequestBuilder(),
                    cameraSession.getCaptureCallback(), cameraSession.getBackgroundHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any other status, such as PHOTO_START, keeps the cached builder.
     */
    private void onPhotoStatusChanged(PhotoStatus.StatusType statusType, int i) {
        if (statusType == PhotoStatus.StatusType.PHOTO_STOP
                || statusType == PhotoStatus.StatusType.PHOTO_ERROR) {
            stillRequestBuilder = null;
        }
    }

    /**
     * Stored once so the same Runnable instance is both posted and removed; removeCallbacks
     * matches by instance.
     */
    public final Runnable timeoutRunnable = this::onTimeout;

    private void onTimeout() {
        Log2.logVerbose("time out capture picture");
        // Reached when AE has not reached a capturable state within the 2000 ms set by
        // startTimeout; the still is taken anyway.
        captureStillPicture();
    }

    public final void captureStillPicture() {
        try {
            Log2.logVerbose("capture Still Picture mPhotoState=" + photoState);
            // Prevents a second still when the timeout and a capture result both reach this point,
            // or when more results arrive after the request is sent.
            if (photoState == STATE_WAITING_TAKE) {
                Log2.logVerbose("current is STATE_WAITING_TAKE, return");
                return;
            }
            photoState = STATE_WAITING_TAKE;
            // Cancels the fallback posted by triggerAeLock; on the direct flash-off/auto path
            // there is nothing to remove.
            stopTimeout();

            final CaptureRequest.Builder captureBuilder =
                    cameraSession.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // 拍照模式
            captureBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CameraMetadata.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);
            // The preview surface also receives this frame alongside the JPEG surface.
            captureBuilder.addTarget(previewParams.getPhotoSurface());//采用jpeg流
            captureBuilder.addTarget(previewParams.getPreviewSurface());//画面显示
            // Preview request parameters go on first, and orientation and quality are set on top
            // of them.
            applyCommonSettings(captureBuilder);
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, previewParams.getJpegOrientation());
            // Quality is 90 here and 80 in prepareStillRequest, so the two capture paths produce
            // different JPEG quality.
            byte jpegQuality = (byte) 90;
            captureBuilder.set(CaptureRequest.JPEG_QUALITY, jpegQuality);// 照片质量

            Log2.logVerbose("capture Still Picture done");
            // PHOTO_START is published before the request is queued; the callbacks below end it
            // with PHOTO_STOP or PHOTO_ERROR.
            previewParams.engine.getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_START);

            // The repeating preview is halted before the single still request is queued;
            // completeTakePhoto starts it again.
            cameraSession.captureSession.stopRepeating();
            cameraSession.captureSession.capture(captureBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    Log2.logVerbose("onCaptureCompleted mPhotoState=" + photoState);
                    // Publishing PHOTO_STOP also clears stillRequestBuilder through the registered
                    // listener.
                    previewParams.engine.getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_STOP);
                    completeTakePhoto();
                }

                @Override
                public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                    previewParams.engine.getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_ERROR);
                    completeTakePhoto();
                }
            }, previewParams.getCameraHandler());
        } catch (final Exception e) {
            Log2.logVerbose("captureStillPicture failed =" + e);
            // Any exception while building or sending returns the state to idle, so takePhoto is
            // accepted again, and reports PHOTO_ERROR.
            photoState = STATE_IDLE;
            previewParams.engine.getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_ERROR);
        }
    }

    public final void prepareStillRequest() {
        // Builds the cached request only once. While the field is non-null the call does nothing,
        // so zoom, exposure compensation and orientation stay as they were when it was first
        // built.
        if (stillRequestBuilder != null) {
            return;
        }
        try {
            stillRequestBuilder = cameraSession.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            stillRequestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CameraMetadata.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);

            // Unlike captureStillPicture, which uses applyCommonSettings, only zoom and exposure
            // compensation are copied from the preview state here.
            previewParams.applyZoom(stillRequestBuilder, previewParams.getZoomRatioParam().get());
            previewParams.applyAeCompensation(stillRequestBuilder, previewParams.getExposureCompensationParam().get());
            stillRequestBuilder.addTarget(previewParams.getPhotoSurface());//采用jpeg流
            stillRequestBuilder.addTarget(previewParams.getPreviewSurface());//画面显示
            stillRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, previewParams.getJpegOrientation());
            byte jpegQuality = (byte) 80;
            stillRequestBuilder.set(CaptureRequest.JPEG_QUALITY, jpegQuality);// 照片质量
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void registerStatusListener() {
        previewParams.engine.getPhotoStatus().addListener(this::onPhotoStatusChanged);
    }

    public final void triggerAeLock() {
        try {
            Log2.logVerbose("start trigger ae mPhotoState=" + photoState);
            // A second trigger while already waiting is ignored, so the timeout is not restarted
            // and no extra precapture request is queued.
            if (photoState == STATE_WAITING_LOCK_AE_START) {
                Log2.logVerbose("current is wait ae lock , return");
                return;
            }
            photoState = STATE_WAITING_LOCK_AE_START;
            // The 2000 ms fallback makes captureStillPicture run even if AE never reports a state
            // that onCaptureResult acts on.
            startTimeout();
            // A one-shot preview-template request to the preview surface carries the precapture
            // trigger; its results go to the session's capture callback on the background handler.
            CaptureRequest.Builder captureBuilder = cameraSession.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureBuilder.addTarget(cameraSession.getPreviewSurface());
            applyCommonSettings(captureBuilder);
            captureBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

            cameraSession.captureSession.capture(captureBuilder.build(), cameraSession.getCaptureCallback(),
                    cameraSession.getBackgroundHandler());

        } catch (CameraAccessException e) {
            // Only CameraAccessException is caught here; on it the state returns to idle and
            // PHOTO_ERROR is published.
            e.printStackTrace();
            Log2.logVerbose("look focus failed =" + e.toString());
            photoState = STATE_IDLE;
            previewParams.engine.getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_ERROR);
        }
    }

    public final void startTimeout() {
        Log2.logVerbose("start TimeOut");
        // Removing first keeps at most one pending timeout, so each call pushes the deadline to
        // 2000 ms from now.
        previewParams.getCameraHandler().removeCallbacks(timeoutRunnable);
        previewParams.getCameraHandler().postDelayed(timeoutRunnable, 2000);
    }

    public final void stopTimeout() {
        Log2.logVerbose("stop TimeOut");
        previewParams.getCameraHandler().removeCallbacks(timeoutRunnable);
    }

    public final void completeTakePhoto() {
        try {
            Log2.logVerbose("take Photo Completed");
            // Without a device or session there is nothing to restart, and photoState is left
            // unchanged in that case.
            if (cameraSession.cameraDevice == null || cameraSession.captureSession == null) {
                return;
            }
            photoState = STATE_IDLE;
            CaptureRequest.Builder builder = cameraSession.getRequestBuilder();
            // Triggers are reset to IDLE on the shared preview builder so the repeating request
            // set below carries no AF or precapture start.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);

            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            cameraSession.setRepeatingCapture(cameraSession.getRequestBuilder(),
                    cameraSession.getCaptureCallback(), cameraSession.getBackgroundHandler());
        } catch (Exception e) {
            e.printStackTrace();
            photoState = STATE_IDLE;
            previewParams.engine.getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_ERROR);
        }

    }

    /**
     * The single place where precapture and still requests receive previewParams' request
     * parameters.
     */
    public final void applyCommonSettings(CaptureRequest.Builder builder) {
        previewParams.applyRequestParameters(builder);
    }


}
