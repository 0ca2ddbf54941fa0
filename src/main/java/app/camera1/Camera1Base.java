/*
 * Drives a camera through the legacy android.hardware.Camera API. It opens the lens chosen by the
 * host's lens parameter, applies preview size, flash, white balance and focus, and in recording
 * mode also fps and stabilization, then starts preview onto the host's texture. Settings live in
 * holders reached through viewModel.host, while camera and parameters are the live handle and its
 * in-memory settings, which reach the driver only when setParameters runs. Once the first frame
 * arrives, it attaches NV21 frame delivery through three reused buffers and face detection mapped
 * into view coordinates. Open and close hold the view model's camera lock and check device status,
 * so repeated calls return early; attach must run before anything else.
 */
package app.camera1;

import android.annotation.SuppressLint;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import app.feature.FaceList;
import app.feature.FrameInput;
import app.feature.SizeHolder;
import app.feature.SurfaceTextureHolder;

import app.camera.params.FpsSizeSetting;

import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.preview.PreviewAeValue;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.camera.parameter.preview.PreviewFpsRange;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewSizeParameter;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.camera.parameter.preview.ZoomParameter;

import app.util3.Log2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Camera1Base implements PreviewController {

    /**
     * Forced by addPreviewDataListener and used to size its buffers: at 12 bits per pixel a
     * 1920x1080 frame needs 1920*1080*12/8 = 3,110,400 bytes.
     */
    public static final int PREVIEW_FORMAT = ImageFormat.NV21;
    /**
     * Scratch float rect reused by every face callback, so its content only means something inside
     * onFacesDetected.
     */
    public final RectF faceRect = new RectF();
    /**
     * Maps driver face coordinates to view pixels; rebuilt by updateFaceMatrix each time face
     * detection is attached.
     */
    public final Matrix faceMatrix = new Matrix();
    /**
     * One list instance, cleared and refilled by each face callback and then handed to the face
     * list holder, so its content changes after every detection.
     */
    public final List<FaceList.Face2> faces = new ArrayList<>();
    /**
     * In-memory copy read at open; the refresh methods edit it, and nothing reaches the driver
     * until setParameters runs in startRealPreview or commitParameters.
     */
    public Camera.Parameters parameters;
    public CameraControllerBase viewModel;
    public Camera camera;

    /**
     * Every getter and lock call goes through viewModel, so this must run before any other method.
     */
    public void attach(CameraControllerBase viewModel) {
        Log2.logVerbose("init Camera1Base");
        this.viewModel = viewModel;
    }

    @Override
    public void destroy() {
        Log2.logVerbose("destroy");
        // closeDevice still needs the view model for its lock and status holders, so it runs
        // before viewModel.destroy.
        closeDevice();
        viewModel.destroy();
    }

    public final void releaseCameraLock() {
        viewModel.releaseCameraLock();
    }

    public final void beginOperation() {
        viewModel.acquireCameraLock();
    }

    @SuppressLint("MissingPermission")
    public void openDevice() {

        Log2.logVerbose("open Device start");
        // Without a view size or surface there is nothing to render into, so the open is skipped
        // before any lock is taken.
        if (getViewSize().get() == null || getPreviewSurface() == null) {
            Log2.logVerbose("current is preview view=null or  preview surface=null, return");
            return;
        }

        Log2.logVerbose("openDevice DeviceStatus=" + getDeviceStatus().get());
        // A second call while an open is in progress returns here instead of opening the camera
        // twice.
        if (getDeviceStatus().isOpening()) {
            Log2.logVerbose("current is open  ing , return");
            return;
        }

        // The lock taken here is released by startRealPreview, or by the catch below if opening or
        // reading parameters throws.
        beginOperation();
        getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_OPEN_ING);
        Log2.logVerbose("start device open");

        // The selected lens's mPhysicalId is passed directly as the Camera1 camera index.
        int cameraId = getLensType().get().mPhysicalId;
        Log2.logVerbose("final open device cameraId=" + (cameraId));
        try {
            camera = Camera.open(cameraId);
            parameters = camera.getParameters();
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_OPEN_SUCCEED);
            // Status becomes OPEN_SUCCEED before preview setup, so a later preview failure shows
            // up only as PREVIEW_ERROR on the preview status.
            viewModel.setParameters(parameters);
            startRealPreview();
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("open device failed e=" + e);
            getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR);
            releaseCameraLock();
        }
    }

    /**
     * Any exception is logged and swallowed, so settings after the failing step are not applied;
     * nothing here reaches the driver by itself.
     */
    public final void refreshParameters() {
        try {
            Log2.logVerbose("refreshParameters");
            parameters.setFlashMode(CameraControllerBase.FLASH_MODE_MAP.get(getFlashMode().get()));
            parameters.setWhiteBalance(CameraControllerBase.WB_MODE_MAP.get(getWhiteBalance().get()));
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                // Null focus and metering areas hand area choice back to the driver, as the Camera
                // API defines.
                parameters.setFocusAreas(null);
                parameters.setMeteringAreas(null);
            }

        } catch (Exception e) {
            String error = "refreshParameters failed e=" + e;
            Log2.logVerbose(error);
        }
    }

    /**
     * Only an exact fixed range is used: with 30 selected and ranges [15,30] and [30,30], the loop
     * picks [30,30]; if none matches, the current range stays.
     */
    public final void refreshPreviewFps() {
        List<Range<Integer>> supportRange = getFpsRanges().getSupportedRanges();
        int selectFps = getFpsSelector().get().getFps();
        Log2.logVerbose("refreshPreviewFps selectFps=" + selectFps + ",supportRange=" + supportRange);
        if (supportRange == null || supportRange.size() <= 0) {
            return;
        }
        Range recordRange = null;
        for (Range supportFpsRange : supportRange) {
            if (((Integer) supportFpsRange.getUpper()) == selectFps && ((Integer) supportFpsRange.getLower()) == selectFps) {
                recordRange = supportFpsRange;
                break;
            }
        }
        Log2.logVerbose("recordRange=" + recordRange);

        if (recordRange != null) {
            // Camera1 takes fps scaled by 1000, so [30,30] becomes setPreviewFpsRange(30000,
            // 30000).
            parameters.setPreviewFpsRange(((Integer) recordRange.getLower()) * 1000, ((Integer) recordRange.getUpper()) * 1000);
        }
    }

    /**
     * Does nothing until openDevice has produced a camera and parameters; a rejected set is only
     * logged.
     */
    public void commitParameters() {
        if (camera == null || parameters == null) {
            return;
        }
        try {
            camera.setParameters(parameters);
            Log2.logVerbose("set Parameters succeed ");
        } catch (Exception e) {
            String error = "set Parameters failed e=" + e;
            Log2.logVerbose(error);
        }
    }

    /**
     * Called from openDevice while the camera lock is held; it releases that lock on both the
     * normal and the exception path.
     */
    public final void startRealPreview() {
        Log2.logVerbose("start real preview start");
        try {
            getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_START);
            // The size must be in parameters before the single setParameters call below that
            // pushes all refreshed settings.
            parameters.setPreviewSize(getPreviewSize().get().getWidth(), getPreviewSize().get().getHeight());
            camera.setPreviewTexture(getPreviewTexture().get());
            camera.setDisplayOrientation(0);
            refreshParameters();
            // Fps selection and stabilization apply only in recording mode.
            if (viewModel.host.getCameraMode().isRecordingMode()) {
                refreshPreviewFps();
                if (parameters.isVideoStabilizationSupported()) {
                    parameters.setVideoStabilization(true);
                }
            }
            camera.setParameters(parameters);
            // A one-shot callback that marks the first frame; frame and face listeners are
            // attached there, not here.
            this.camera.setPreviewCallback(this::onFirstPreviewFrame);
            this.camera.startPreview();
            releaseCameraLock();
        } catch (Exception e) {
            String error = "start real preview failed,e=" + e;
            Log2.logVerbose(error);
            getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_ERROR);
            releaseCameraLock();
        }

    }

    /**
     * The null check skips everything if closeDevice already ran before the first frame arrived.
     */
    private void onFirstPreviewFrame(byte[] data, Camera camera) {
        Log2.logVerbose("start real preview finish succeed ");
        if (this.camera != null) {
            this.camera.setPreviewCallback(null);
            getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_ING);
            addPreviewDataListener(getFrameBuffer().isActive());
            addPreviewFaceListener(getFaceList().isActive());
        }
    }

    /**
     * With false, only the preview callback is removed; the NV21 format set with true goes into
     * parameters, so it reaches the driver on the next commit.
     */
    public void addPreviewDataListener(boolean add) {
        Size previewSize = getPreviewSize().get();
        Log2.logVerbose("addPreviewDataListener  add = " + add + ",previewSize=" + previewSize);
        if (parameters == null || camera == null) {
            return;
        }

        if (add) {
            parameters.setPreviewFormat(PREVIEW_FORMAT);
            int width = previewSize.getWidth();
            int height = previewSize.getHeight();
            int format = parameters.getPreviewFormat();
            PixelFormat info = new PixelFormat();
            PixelFormat.getPixelFormatInfo(format, info);
            int bufferSize = width * height * info.bitsPerPixel / 8;
            camera.addCallbackBuffer(new byte[bufferSize]);
            camera.addCallbackBuffer(new byte[bufferSize]);
            camera.addCallbackBuffer(new byte[bufferSize]);
            Log2.logVerbose("Add three callback buffers with size: " + bufferSize);
            camera.setPreviewCallbackWithBuffer(this::onPreviewBuffer);
        } else {
            camera.setPreviewCallback(null);
        }
    }

    private void onPreviewBuffer(final byte[] bytes, Camera camera) {
        getFrameBuffer().feed(bytes);
        // The buffer must be requeued after feeding, or the camera runs out of its three buffers
        // and stops delivering frames.
        camera.addCallbackBuffer(bytes);
    }

    public void addPreviewFaceListener(boolean add) {
        Log2.logVerbose("addPreviewFaceListener  add = " + add);
        if (parameters == null || camera == null) {
            return;
        }
        try {
            // 清空一切人脸监听
            camera.stopFaceDetection();
            camera.setFaceDetectionListener(null);

            if (add) {
                // Detection was stopped just above because starting it while already running
                // throws, so calling this twice in a row still works.
                camera.startFaceDetection();
                updateFaceMatrix();
                camera.setFaceDetectionListener(this::onFacesDetected);
            }
        } catch (Exception e) {
            Log2.logVerbose("addPreviewFaceListener failed e=" + e);
        }
    }

    /**
     * Each face rect is mapped in place, so the Face object's own rect is overwritten with view
     * coordinates before being wrapped in a Face2.
     */
    private void onFacesDetected(Camera.Face[] faces, Camera camera) {
        this.faces.clear();
        for (Camera.Face face : faces) {
            Rect rect = face.rect;
            faceRect.set(rect);
            faceMatrix.mapRect(faceRect);
            faceRect.round(rect);
            this.faces.add(new FaceList.Face2(face.id, rect));
        }
        getFaceList().set(this.faces);
    }

    /**
     * Mirrors x for a front lens, applies no rotation, scales the 2000-unit face space to the view
     * and moves its centre; for a 1080x1920 view, x = -1000 gives -1000*1080/2000 + 540 = 0 and y
     * = 1000 gives 1000*1920/2000 + 960 = 1920.
     */
    public final void updateFaceMatrix() {
        faceMatrix.reset();
        boolean mirrored = getLensType().isFront();
        faceMatrix.setScale(mirrored ? -1 : 1, 1);
        int i = 0;
        faceMatrix.postRotate(i);
        faceMatrix.postScale(getViewSize().getWidth() / 2000f, getViewSize().getHeight() / 2000f);
        faceMatrix.postTranslate(getViewSize().getWidth() / 2f, getViewSize().getHeight()
                / 2f);
    }

    @Override
    public void startPreview() {
        Log2.logVerbose("startPreview");
        viewModel.startPreview();
    }

    @Override
    public void restart() {
        Log2.logVerbose("stopPreview");
        viewModel.stopPreview();
    }

    public void closeDevice() {
        DeviceStatus deviceStatus = getDeviceStatus();
        Log2.logVerbose("closeDevice DeviceStatus=" + deviceStatus.get());
        // Closed or closing devices return without taking the lock, so repeated calls do nothing.
        if (deviceStatus.isClosed() || deviceStatus.isClosing()) {
            Log2.logVerbose("current is close or close ing");
            return;
        }
        beginOperation();
        Log2.logVerbose("set close device ing");
        getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_CLOSE_ING);

        if (camera != null) {
            try {
                getPreviewStatus().set(PreviewStatus.StatusType.PREVIEW_STOP);
                camera.setPreviewCallback(null);
                camera.stopPreview();
                Log2.logVerbose("stop preview ,succeed");

                camera.release();
                getDeviceStatus().set(DeviceStatus.StatusType.DEVICE_CLOSE);
                Log2.logVerbose("close device ,succeed");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // camera is cleared even if stop or release threw, so later calls see no open device.
            camera = null;
        }
        releaseCameraLock();
    }

    @Override
    public void applyRequest() {
        commitParameters();
    }

    /**
     * Each getter below reaches a holder through viewModel.host on every call, so each needs
     * attach to have run and each returns whatever holder the host currently has.
     */
    public DeviceStatus getDeviceStatus() {
        return viewModel.host.getDeviceStatus();
    }

    public PreviewAeValue getPreviewSettings() {
        return viewModel.host.getExposureCompensationParam();
    }

    public FrameInput getFrameBuffer() {
        return viewModel.host.getFrameInput();
    }

    public FaceList getFaceList() {
        return viewModel.host.getFaceDetectStatus();
    }

    public PreviewFlash getFlashMode() {
        return viewModel.host.getFlashParam();
    }

    public PreviewFpsRange getFpsRanges() {
        return viewModel.host.getFpsParam();
    }

    public PreviewId getLensType() {
        return viewModel.host.getLensTypeParam();
    }

    public PreviewSizeParameter getPreviewSize() {
        return viewModel.host.getPreviewSizeSelector();
    }

    public PreviewStatus getPreviewStatus() {
        return viewModel.host.getPreviewStatus();
    }

    public Surface getPreviewSurface() {
        return viewModel.host.getPreviewSurfaceHolder().getSurface();
    }

    public SurfaceTextureHolder getPreviewTexture() {
        return viewModel.host.getPreviewTexture();
    }

    public SizeHolder getViewSize() {
        return viewModel.host.getSensorParams();
    }

    public PreviewWbMode getWhiteBalance() {
        return viewModel.host.getWbModeParam();
    }

    public ZoomParameter getPreviewConfig() {
        return viewModel.host.getZoomRatioParam();
    }

    public FpsSizeSetting getFpsSelector() {
        return viewModel.host.getFpsRangeParam();
    }
}
