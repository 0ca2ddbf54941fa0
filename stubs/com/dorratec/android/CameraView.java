// Stand-in for the camera and render engine's preview view; the class comment says what it does.
package com.dorratec.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.camera.params.AudioControl;
import app.camera.params.DimensionSetting;
import app.camera.params.FpsSizeSetting;
import app.camera.params.LensControl;
import app.camera.params.MicControl;
import app.camera.params.PcmLiveData;
import app.camera.params.RecordLocationControl;
import app.camera.params.RecordPathControl;
import app.camera.params.RecordSurface;
import app.camera.params.RecordTimer;
import app.camera.params.SampleRate;
import app.camera.params.StabilizeSetting;
import app.camera.params.SwitchControl;
import app.camera.params.TimeUtils;
import app.camera.params.ToggleControl;
import app.camera.params.VideoMode;
import app.camera.photo.PhotoFilterParameter;
import app.camera.photo.PhotoMirrorParameter;
import app.camera.photo.PhotoModeParameter;
import app.camera.photo.PhotoSizeParameter;
import app.camera.photo.PhotoTypeParameter;
import app.display.DisplayController;
import app.feature.ClickState;
import app.feature.FaceList;
import app.feature.FrameInput;
import app.feature.SizeHolder;
import app.feature.SurfaceList;
import app.feature.ZoomHolder;
import app.lut.LutParams;
import app.parameter.ParameterInfo;
import app.recording3.DefaultIntParam;
import app.recording3.FrameRateParam;
import app.recording3.RecordingRenderer;
import app.recording3.ToggleSizeParam;
import beautyparams.CheekParams;
import beautyparams.EyeBlackParams;
import beautyparams.EyeBrightParams;
import beautyparams.EyeParams;
import beautyparams.LightParams;
import beautyparams.LutLimitParams;
import beautyparams.MirrorParams;
import beautyparams.RosyParams;
import beautyparams.SkinParams;
import beautyparams.SwitchParams;
import beautyparams.ToothParams;
import beautyparams.WhiteParams;
import camera.CameraApi;
import camera.CameraStatus;
import camera.preview.OrientationProvider;
import com.dorratec.android.beauty.parameter.BeautyFilter;
import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.android.mask.parameter.MaskGrid;
import com.dorratec.android.texture.parameter.TextureStatus;
import com.dorratec.camera.parameter.camera.CameraMode;
import com.dorratec.camera.parameter.camera.CameraUpdate;
import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.photo.PhotoStatus;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAeValue;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewAfValue;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.camera.parameter.preview.PreviewFpsRange;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewIsoType;
import com.dorratec.camera.parameter.preview.PreviewSecType;
import com.dorratec.camera.parameter.preview.PreviewSizeValue;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.camera.parameter.preview.WhiteBalanceParameter;
import com.dorratec.camera.parameter.preview.ZoomParameter;
import com.dorratec.camera.parameter.record.RecordStatus;
import com.dorratec.renderengine.business.display.DisplayRender;
import com.dorratec.renderengine.business.display.DisplayRenderer;

import java.io.File;

import mask.MaskAnimation;
import mask.MaskDirection;
import mask.MaskGesture;
import mask.MaskMotion;
import mask.MaskSize;
import mask.MaskVoice;
import record.RecordBitRate;

/**
 * Stand-in for the camera preview view of the camera and render engine, which is not rebuilt
 * here. It holds every parameter holder the app reads, writes the parameters the app applies into
 * those holders, opens the phone's camera of the chosen lens through camera2 with the page
 * lifecycle and reports its device and preview status, and runs the record status and timer for
 * recordings. No frames are drawn: captures are blank bitmaps and takes are empty files.
 */
public class CameraView extends FrameLayout implements CameraFacade, DefaultLifecycleObserver {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The record timer quits its handler's looper when destroyed, so it gets a thread of its own. */
    private static Handler newTimerHandler() {
        HandlerThread thread = new HandlerThread("record-timer");
        thread.start();
        return new Handler(thread.getLooper());
    }
    public final DisplayRender displayRender;

    public final CameraApi cameraApi = new CameraApi();
    public final CameraStatus cameraStatus = new CameraStatus();
    public final CameraUpdate cameraUpdate = new CameraUpdate();
    public final OrientationProvider deviceOrientation = new OrientationProvider();
    public final PhotoStatus photoStatus = new PhotoStatus();
    public final PhotoTypeParameter photoType = new PhotoTypeParameter();
    public final PhotoModeParameter photoTime = new PhotoModeParameter();
    public final PhotoFilterParameter photoData = new PhotoFilterParameter();
    public final PhotoSizeParameter photoSize;
    public final PhotoMirrorParameter photoMirror = new PhotoMirrorParameter();
    public final DeviceStatus deviceStatus = new DeviceStatus();
    public final PreviewId previewId = new PreviewId();
    public final PreviewStatus previewStatus = new PreviewStatus();
    public final SizeHolder previewView = new SizeHolder();
    public final CameraMode cameraMode;
    public final FrameInput previewData = new FrameInput();
    public final SurfaceList previewList = new SurfaceList();
    public final ClickState previewRect = new ClickState();
    public final ZoomHolder previewZoom = new ZoomHolder();
    public final ZoomParameter previewWt = new ZoomParameter();
    public final PreviewAeMode previewAeMode = new PreviewAeMode();
    public final PreviewAeValue previewAe = new PreviewAeValue();
    public final PreviewAfMode previewAfMode = new PreviewAfMode();
    public final PreviewAfValue previewAf = new PreviewAfValue();
    public final PreviewFlash previewFlash = new PreviewFlash();
    public final PreviewWbMode previewWbMode = new PreviewWbMode();
    public final WhiteBalanceParameter previewWb = new WhiteBalanceParameter();
    public final PreviewIsoType previewIso = new PreviewIsoType();
    public final PreviewSecType previewSec = new PreviewSecType();
    public final PreviewSizeValue previewSize = new PreviewSizeValue();
    public final PreviewFpsRange previewFps = new PreviewFpsRange();
    public final FaceList previewFace = new FaceList();

    public final BeautyFilter beautyFilter = new BeautyFilter();
    public final RosyParams beautyRosy = new RosyParams();
    public final WhiteParams beautyWhite = new WhiteParams();
    public final EyeBlackParams beautyEyeBlack = new EyeBlackParams();
    public final SkinParams beautySkin = new SkinParams();
    public final EyeParams beautyEye = new EyeParams();
    public final EyeBrightParams beautyEyeBright = new EyeBrightParams();
    public final ToothParams beautyTooth = new ToothParams();
    public final LutLimitParams beautyLutLimit = new LutLimitParams();
    public final SwitchParams beautySwitch = new SwitchParams();
    public final LutParams beautyLut = new LutParams();
    public final CheekParams beautyCheek = new CheekParams();
    public final LightParams beautyLight = new LightParams();
    public final MirrorParams beautyMirror = new MirrorParams();

    public final MaskVoice maskVoice = new MaskVoice();
    public final MaskDirection maskDirection = new MaskDirection();
    public final MaskAeAf maskAeAf = new MaskAeAf();
    public final MaskGrid maskGrid = new MaskGrid();
    public final MaskSize maskSize = new MaskSize();
    public final MaskMotion maskMotion = new MaskMotion();
    public final MaskAnimation maskAnimation;
    public final MaskGesture maskGesture = new MaskGesture();

    public final RecordingRenderer textureEncoder;
    public final FrameRateParam textureFps = new FrameRateParam();
    public final ToggleSizeParam textureSize = new ToggleSizeParam();
    public final TextureStatus textureStatus = new TextureStatus();
    public final DefaultIntParam textureOrientation = new DefaultIntParam();

    public final RecordStatus recordStatus = new RecordStatus();
    public final RecordSurface recordSurface = new RecordSurface();
    public final FpsSizeSetting recordSize;
    public final DimensionSetting recordVolume = new DimensionSetting();
    public final ToggleControl recordEncode = new ToggleControl();
    public final RecordBitRate recordBitRate = new RecordBitRate();
    public final SampleRate recordSample = new SampleRate();
    public final AudioControl recordAudioControl = new AudioControl();
    public final SwitchControl recordMute = new SwitchControl();
    public final RecordLocationControl recordLocation = new RecordLocationControl();
    public final RecordPathControl recordPath = new RecordPathControl();
    public final LensControl recordHdr = new LensControl();
    public final StabilizeSetting recordStabilize = new StabilizeSetting();
    public final VideoMode recordSdr10 = new VideoMode();
    public final TimeUtils recordArm = new TimeUtils();
    public final MicControl recordMic;
    public final RecordTimer recordTime = new RecordTimer(newTimerHandler());
    public final PcmLiveData recordPcm = new PcmLiveData();

    public final RenderControlState liveBusiness = new RenderControlState();
    public Lifecycle lifecycle;
    public CameraDevice cameraDevice;
    public boolean opening;
    public ParameterInfo parameterInfo;
    public int orientation;

    public CameraView(@NonNull Context context) {
        this(context, null);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        displayRender = new DisplayRender(context, true, false);
        displayRender.liveBusiness = liveBusiness;
        textureEncoder = new RecordingRenderer(displayRender);
        photoSize = new PhotoSizeParameter(context);
        cameraMode = new CameraMode(context);
        recordSize = new FpsSizeSetting(context);
        recordMic = new MicControl(context);
        maskAnimation = new MaskAnimation(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        previewView.set(new android.util.Size(w, h));
        textureSize.set(new android.util.Size(w, h));
    }

    // ========= lifecycle ========= //

    @Override
    public void bindLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /**
     * Opens the phone's camera of the chosen lens through camera2 and starts the preview once it
     * is open; the device status tells a missing permission, a busy camera and other failures.
     */
    @Override
    public void start() {
        if (cameraDevice != null || opening) {
            return;
        }
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        String cameraId = findCameraId(manager);
        if (cameraId == null) {
            deviceStatus.set(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR);
            return;
        }
        if (getContext().checkSelfPermission(android.Manifest.permission.CAMERA)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            deviceStatus.set(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_PERMISSION);
            return;
        }
        opening = true;
        deviceStatus.set(DeviceStatus.StatusType.DEVICE_OPEN_ING);
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    opening = false;
                    cameraDevice = camera;
                    applyZoomRange(manager, camera.getId());
                    applyLensModes();
                    applyPreviewSizes(manager, camera.getId());
                    applyRecordSizes(manager, camera.getId());
                    // The preview is drawn into this view, so the texture is as large as the view.
                    textureSize.set(new android.util.Size(getWidth(), getHeight()));
                    cameraStatus.set(true);
                    deviceStatus.set(DeviceStatus.StatusType.DEVICE_OPEN_SUCCEED);
                    previewStatus.set(PreviewStatus.StatusType.PREVIEW_START);
                    previewStatus.set(PreviewStatus.StatusType.PREVIEW_ING);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    onCameraClosed();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    onCameraClosed();
                    deviceStatus.set(error == ERROR_CAMERA_IN_USE || error == ERROR_MAX_CAMERAS_IN_USE
                        ? DeviceStatus.StatusType.DEVICE_OPEN_FAILED_IN_USED
                        : DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR);
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            opening = false;
            deviceStatus.set(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR);
        }
    }

    /**
     * The first camera facing the way the chosen lens does.
     */
    public String findCameraId(CameraManager manager) {
        int wanted = previewId.get() != null && previewId.get().mFace == PreviewId.FRONT_ID
            ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            return null;
        }
        return null;
    }

    /**
     * The open camera's digital zoom span becomes the zoom range of the chosen lens.
     */
    public final void applyZoomRange(CameraManager manager, String cameraId) {
        PreviewId.LensType lens = previewId.get() == null ? PreviewId.LensType.WIDE : previewId.get();
        float maxZoom = 1.0f;
        try {
            Float max = manager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (max != null && max > 1.0f) {
                maxZoom = max;
            }
        } catch (CameraAccessException e) {
            maxZoom = 1.0f;
        }
        previewWt.addRange(new android.util.Range<>(1.0f, maxZoom), ZoomParameter.WT_TYPE_DEFAULT, lens);
        previewWt.selectCause(lens);
    }

    /** The preview sizes the lens gives for a texture become the sizes the app picks from. */
    public final void applyPreviewSizes(CameraManager manager, String cameraId) {
        PreviewId.LensType lens = previewId.get() == null ? PreviewId.LensType.WIDE : previewId.get();
        java.util.List<android.util.Size> sizes = new java.util.ArrayList<>();
        try {
            android.hardware.camera2.params.StreamConfigurationMap map = manager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                sizes.addAll(java.util.Arrays.asList(map.getOutputSizes(android.graphics.SurfaceTexture.class)));
            }
        } catch (CameraAccessException e) {
            sizes.clear();
        }
        previewSize.addSizes(sizes, lens);
        previewSize.selectSizes(lens);
    }

    /**
     * The 720p, 1080p and 4K sizes the lens records become the record sizes the app offers, at 30 fps,
     * each with the lens's frame-rate ranges (4K's held to its shortest frame) and its high-speed ranges
     * up to 240 (none for 4K).
     */
    public final void applyRecordSizes(CameraManager manager, String cameraId) {
        PreviewId.LensType lens = previewId.get() == null ? PreviewId.LensType.WIDE : previewId.get();
        java.util.List<FpsSizeSetting.FpsSizeCase> cases = new java.util.ArrayList<>();
        android.util.ArrayMap<android.util.Size, java.util.List<android.util.Range<Integer>>> ranges = new android.util.ArrayMap<>();
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            android.hardware.camera2.params.StreamConfigurationMap map = characteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            android.util.Range<Integer>[] aeRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            boolean highSpeed = capabilities != null && java.util.Arrays.stream(capabilities)
                .anyMatch(c -> c == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO);
            if (map != null) {
                for (android.util.Size size : map.getOutputSizes(android.media.MediaRecorder.class)) {
                    if (FpsSizeSetting.isHd(size) || FpsSizeSetting.isFullHd(size) || FpsSizeSetting.isUltraHd(size)) {
                        cases.add(new FpsSizeSetting.FpsSizeCase(size));
                        boolean uhd = FpsSizeSetting.isUltraHd(size);
                        long frameNs = uhd ? map.getOutputMinFrameDuration(android.graphics.SurfaceTexture.class, size) : 0;
                        int maxFps = uhd ? Math.max(30, frameNs > 0 ? (int) (1e9 / frameNs) : 0) : Integer.MAX_VALUE;
                        java.util.List<android.util.Range<Integer>> sizeRanges = new java.util.ArrayList<>();
                        for (android.util.Range<Integer> range : aeRanges == null ? new android.util.Range[0] : aeRanges) {
                            if (range.getUpper() <= maxFps) {
                                sizeRanges.add(range);
                            }
                        }
                        if (highSpeed && !uhd && java.util.Arrays.asList(map.getHighSpeedVideoSizes()).contains(size)) {
                            for (android.util.Range<Integer> range : map.getHighSpeedVideoFpsRangesFor(size)) {
                                if (range.getUpper() <= 240) {
                                    sizeRanges.add(range);
                                }
                            }
                        }
                        sizeRanges.sort((a, b) -> a.getUpper() - b.getUpper());
                        ranges.put(size, sizeRanges);
                    }
                }
            }
        } catch (CameraAccessException e) {
            cases.clear();
        }
        recordSize.addFpsSizes(cases, lens);
        recordSize.addSizeRanges(ranges, lens);
        recordSize.selectLens(lens);
    }

    /**
     * The lens offers auto and manual exposure and the five white balance presets the settings
     * list.
     */
    public final void applyLensModes() {
        PreviewId.LensType lens = previewId.get() == null ? PreviewId.LensType.WIDE : previewId.get();
        previewAeMode.setModesForLens(java.util.Arrays.asList(PreviewAeMode.AeMode.all()), lens);
        previewAeMode.useLensModes(lens);
        previewWbMode.setModesForLens(java.util.Arrays.asList(PreviewWbMode.WbMode.AWB_MODE_AUTO,
            PreviewWbMode.WbMode.AWB_MODE_DAYLIGHT, PreviewWbMode.WbMode.AWB_MODE_CLOUDY,
            PreviewWbMode.WbMode.AWB_MODE_INCANDESCENT, PreviewWbMode.WbMode.AWB_MODE_FLUORESCENT), lens);
        previewWbMode.useLensModes(lens);
    }

    public final void onCameraClosed() {
        opening = false;
        cameraDevice = null;
        cameraStatus.set(false);
        previewStatus.set(PreviewStatus.StatusType.PREVIEW_STOP);
        deviceStatus.set(DeviceStatus.StatusType.DEVICE_CLOSE);
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void pause() {
        if (recordStatus.isStart()) {
            stopRecord();
        }
        stop();
    }

    @Override
    public void stop() {
        if (cameraDevice != null) {
            deviceStatus.set(DeviceStatus.StatusType.DEVICE_CLOSE_ING);
            cameraDevice.close();
        }
        onCameraClosed();
    }

    @Override
    public void release() {
        stop();
        recordTime.destroy();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    // ========= parameters ========= //

    /**
     * Writes every field the app set into its holder, so observers of the holders see the value
     * as the engine would report it.
     */
    @Override
    public void setParameterInfo(ParameterInfo info) {
        parameterInfo = info;
        if (info.getPreviewId() != null && info.getPreviewId() != previewId.get()) {
            boolean reopen = cameraDevice != null;
            previewId.set(info.getPreviewId());
            // A new lens is a new camera: the open one is closed and the other one opened.
            if (reopen) {
                stop();
                start();
            }
        }
        if (info.getPreviewFlash() != null) {
            previewFlash.set(info.getPreviewFlash());
        }
        if (info.getPreviewAfMode() != null) {
            previewAfMode.set(info.getPreviewAfMode());
        }
        if (info.getPreviewAeMode() != null) {
            previewAeMode.set(info.getPreviewAeMode());
        }
        if (info.getPreviewWbMode() != null) {
            previewWbMode.set(info.getPreviewWbMode());
        }
        if (info.getPreviewIso() >= 0) {
            previewIso.set(info.getPreviewIso());
        }
        if (info.getPreviewSec() >= 0) {
            previewSec.set(info.getPreviewSec());
        }
        if (info.getBeautySwitch() > 0) {
            beautySwitch.set(info.getBeautySwitch());
        }
        if (info.getBeautyWhite() >= 0) {
            beautyWhite.set(info.getBeautyWhite());
        }
        if (info.getBeautySkin() >= 0) {
            beautySkin.set(info.getBeautySkin());
        }
        if (info.getBeautyRosy() >= 0) {
            beautyRosy.set(info.getBeautyRosy());
        }
        if (info.getBeautyEye() >= 0) {
            beautyEye.set(info.getBeautyEye());
        }
        if (info.getBeautyCheek() >= 0) {
            beautyCheek.set(info.getBeautyCheek());
        }
        if (info.getBeautyLight() >= 0) {
            beautyLight.set(info.getBeautyLight());
        }
        if (info.getPreviewWt() >= 0) {
            previewWt.set(info.getPreviewWt());
        }
        if (info.getPreviewZoom() >= 0) {
            previewZoom.set(info.getPreviewZoom());
        }
        if (info.getRecordFpsSize() != null) {
            recordSize.set(info.getRecordFpsSize());
        }
        if (info.getCameraMode() != null) {
            cameraMode.set(info.getCameraMode());
        }
        if (info.getMaskGrid() != null) {
            maskGrid.set(info.getMaskGrid());
        }
        if (info.getMaskAeAf() != null) {
            maskAeAf.set(info.getMaskAeAf());
        }
        if (info.getOrientation() >= 0) {
            orientation = info.getOrientation();
            textureOrientation.set(orientation);
            liveBusiness.setOrientation(orientation);
        }
    }

    @Override
    public DisplayRender getDisplayRender() {
        return displayRender;
    }

    @Override
    public DisplayRenderer.RenderControl getLiveBusiness() {
        return liveBusiness;
    }

    /**
     * The effect renderer belongs to the render engine, which this stand-in has not.
     */
    @Override
    public DisplayController getEffectBusiness() {
        return null;
    }

    // ========= recording ========= //

    /**
     * A take goes to the path the app's path provider gives, else to a new file in the camera
     * album; the file holds no frames.
     */
    @Override
    public void startRecord() {
        recordStatus.set(RecordStatus.StatusType.PREPARE_START);
        if (recordPath.pathProvider == null) {
            File album = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "Camera");
            recordPath.set(new File(album, "VID_" + System.currentTimeMillis() + ".mp4").getPath());
        }
        File file = new File(recordPath.get());
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (java.io.IOException e) {
            recordStatus.set(RecordStatus.StatusType.ERROR);
            return;
        }
        recordStatus.set(RecordStatus.StatusType.START);
        recordTime.start();
    }

    @Override
    public void stopRecord() {
        recordTime.stop();
        recordStatus.set(RecordStatus.StatusType.PREPARE_STOP);
        recordStatus.set(RecordStatus.StatusType.STOP);
    }

    @Override
    public void pauseRecord() {
        recordTime.stop();
    }

    @Override
    public void resumeRecord() {
        recordTime.start();
    }

    /**
     * Delivers a blank frame every photo interval, up to the photo count the app set.
     */
    @Override
    public void startBurstCapture() {
        handler.removeCallbacks(burstFrame);
        burstShots = 0;
        photoType.set(PhotoTypeParameter.TYPE_BURST);
        photoStatus.set(PhotoStatus.StatusType.PHOTO_START);
        handler.post(burstFrame);
    }

    @Override
    public void stopBurstCapture() {
        handler.removeCallbacks(burstFrame);
        photoStatus.set(PhotoStatus.StatusType.PHOTO_STOP);
        photoType.set(PhotoTypeParameter.TYPE_SINGLE);
    }

    @Override
    public void cancelBurstCapture() {
        handler.removeCallbacks(burstFrame);
        photoType.set(PhotoTypeParameter.TYPE_SINGLE);
    }

    public int burstShots;
    public int frameState;

    @Override
    public void setFrameState(int state) {
        frameState = state;
    }

    public final Runnable burstFrame = new Runnable() {
        @Override
        public void run() {
            int max = parameterInfo == null ? -1 : parameterInfo.getPhotoMaxCount();
            if (max >= 0 && burstShots >= max) {
                stopBurstCapture();
                return;
            }
            burstShots++;
            Bitmap frame = captureBitmap(getWidth(), getHeight());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            photoData.set(new app.observable.ByteData(out.toByteArray()));
            int interval = parameterInfo == null ? -1 : parameterInfo.getPhotoInterval();
            handler.postDelayed(this, Math.max(interval, 100));
        }
    };

    @Override
    public Bitmap captureBitmap(int w, int h) {
        return Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
    }

    @Override
    public View getTextureView() {
        return this;
    }

    /**
     * Keeps the live render settings the app hands over.
     */
    public static class RenderControlState implements DisplayRenderer.RenderControl {
        public int orientation;
        public boolean broadcasting;
        public boolean mirrored;
        public DisplayRenderer.FrameCallback frameCallback;

        @Override
        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        @Override
        public void setBroadcasting(boolean state) {
            broadcasting = state;
        }

        @Override
        public void setMirrored(boolean mirrored) {
            this.mirrored = mirrored;
        }

        @Override
        public void setFrameListener(DisplayRenderer.FrameCallback callback) {
            frameCallback = callback;
        }
    }

    @Override public CameraApi getCameraApi() { return cameraApi; }
    @Override public CameraStatus getCameraStatus() { return cameraStatus; }
    @Override public CameraUpdate getCameraUpdate() { return cameraUpdate; }
    @Override public OrientationProvider getDeviceOrientation() { return deviceOrientation; }
    @Override public PhotoStatus getPhotoStatus() { return photoStatus; }
    @Override public PhotoTypeParameter getPhotoType() { return photoType; }
    @Override public PhotoModeParameter getPhotoTime() { return photoTime; }
    @Override public PhotoFilterParameter getPhotoData() { return photoData; }
    @Override public PhotoSizeParameter getPhotoSize() { return photoSize; }
    @Override public PhotoMirrorParameter getPhotoMirror() { return photoMirror; }
    @Override public DeviceStatus getDeviceStatus() { return deviceStatus; }
    @Override public PreviewId getPreviewId() { return previewId; }
    @Override public PreviewStatus getPreviewStatus() { return previewStatus; }
    @Override public SizeHolder getPreviewView() { return previewView; }
    @Override public CameraMode getCameraMode() { return cameraMode; }
    @Override public FrameInput getPreviewData() { return previewData; }
    @Override public SurfaceList getPreviewList() { return previewList; }
    @Override public ClickState getPreviewRect() { return previewRect; }
    @Override public ZoomHolder getPreviewZoom() { return previewZoom; }
    @Override public ZoomParameter getPreviewWt() { return previewWt; }
    @Override public PreviewAeMode getPreviewAeMode() { return previewAeMode; }
    @Override public PreviewAeValue getPreviewAe() { return previewAe; }
    @Override public PreviewAfMode getPreviewAfMode() { return previewAfMode; }
    @Override public PreviewAfValue getPreviewAf() { return previewAf; }
    @Override public PreviewFlash getPreviewFlash() { return previewFlash; }
    @Override public PreviewWbMode getPreviewWbMode() { return previewWbMode; }
    @Override public WhiteBalanceParameter getPreviewWb() { return previewWb; }
    @Override public PreviewIsoType getPreviewIso() { return previewIso; }
    @Override public PreviewSecType getPreviewSec() { return previewSec; }
    @Override public PreviewSizeValue getPreviewSize() { return previewSize; }
    @Override public PreviewFpsRange getPreviewFps() { return previewFps; }
    @Override public FaceList getPreviewFace() { return previewFace; }

    @Override public BeautyFilter getBeautyFilter() { return beautyFilter; }
    @Override public RosyParams getBeautyRosy() { return beautyRosy; }
    @Override public WhiteParams getBeautyWhite() { return beautyWhite; }
    @Override public EyeBlackParams getBeautyEyeBlack() { return beautyEyeBlack; }
    @Override public SkinParams getBeautySkin() { return beautySkin; }
    @Override public EyeParams getBeautyEye() { return beautyEye; }
    @Override public EyeBrightParams getBeautyEyeBright() { return beautyEyeBright; }
    @Override public ToothParams getBeautyTooth() { return beautyTooth; }
    @Override public LutLimitParams getBeautyLutLimit() { return beautyLutLimit; }
    @Override public SwitchParams getBeautySwitch() { return beautySwitch; }
    @Override public LutParams getBeautyLut() { return beautyLut; }
    @Override public CheekParams getBeautyCheek() { return beautyCheek; }
    @Override public LightParams getBeautyLight() { return beautyLight; }
    @Override public MirrorParams getBeautyMirror() { return beautyMirror; }

    @Override public MaskVoice getMaskVoice() { return maskVoice; }
    @Override public MaskDirection getMaskDirection() { return maskDirection; }
    @Override public MaskAeAf getMaskAeAf() { return maskAeAf; }
    @Override public MaskGrid getMaskGrid() { return maskGrid; }
    @Override public MaskSize getMaskSize() { return maskSize; }
    @Override public MaskMotion getMaskMotion() { return maskMotion; }
    @Override public MaskAnimation getMaskAnimation() { return maskAnimation; }
    @Override public MaskGesture getMaskGesture() { return maskGesture; }

    @Override public RecordingRenderer getTextureEncoder() { return textureEncoder; }
    @Override public FrameRateParam getTextureFps() { return textureFps; }
    @Override public ToggleSizeParam getTextureSize() { return textureSize; }
    @Override public TextureStatus getTextureStatus() { return textureStatus; }
    @Override public DefaultIntParam getTextureOrientation() { return textureOrientation; }

    @Override public RecordStatus getRecordStatus() { return recordStatus; }
    @Override public RecordSurface getRecordSurface() { return recordSurface; }
    @Override public FpsSizeSetting getRecordSize() { return recordSize; }
    @Override public DimensionSetting getRecordVolume() { return recordVolume; }
    @Override public ToggleControl getRecordEncode() { return recordEncode; }
    @Override public RecordBitRate getRecordBitRate() { return recordBitRate; }
    @Override public SampleRate getRecordSample() { return recordSample; }
    @Override public AudioControl getRecordAudioControl() { return recordAudioControl; }
    @Override public SwitchControl getRecordMute() { return recordMute; }
    @Override public RecordLocationControl getRecordLocation() { return recordLocation; }
    @Override public RecordPathControl getRecordPath() { return recordPath; }
    @Override public LensControl getRecordHdr() { return recordHdr; }
    @Override public StabilizeSetting getRecordStabilize() { return recordStabilize; }
    @Override public VideoMode getRecordSdr10() { return recordSdr10; }
    @Override public TimeUtils getRecordArm() { return recordArm; }
    @Override public MicControl getRecordMic() { return recordMic; }
    @Override public RecordTimer getRecordTime() { return recordTime; }
    @Override public PcmLiveData getRecordPcm() { return recordPcm; }
}
