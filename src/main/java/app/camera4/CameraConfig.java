/*
 * Holds every parameter object of one camera session and the threads the session runs on. The
 * constructor builds the parameters that need a context, starts four handler threads and makes a
 * handler on each looper; the main-thread handler needs no thread. Opens and closes are bracketed
 * by acquireCameraLock and releaseCameraLock, and getWorker returns null until startWorker has
 * run. release stops the threads, and because a HandlerThread cannot be started twice, a released
 * config is dropped rather than reused.
 */
package app.camera4;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import app.camera.params.AudioControl;
import app.camera.params.DimensionSetting;
import app.camera.params.FpsSizeSetting;
import app.camera.params.LensControl;
import app.camera.params.MicControl;
import app.camera.params.PcmLiveData;
import app.camera.params.PopupParams;
import app.camera.params.RecordControl;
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
import app.feature.ClickState;
import app.feature.FaceList;
import app.feature.FrameInput;
import app.feature.IntValue;
import app.feature.SizeHolder;
import app.feature.SurfaceList;
import app.feature.SurfaceTextureHolder;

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

/**
 * One camera session's parameters and threads. The camera controllers fill the parameters with
 * what each lens supports and read the chosen values from them; the app observes the same objects.
 * Capture callbacks, image analysis, photo data and the record timer each run on their own
 * thread, which release ends.
 */
public class CameraConfig {
    public final Context context;

    public final DeviceLevelProvider captureSettings = new DeviceLevelProvider();
    public final OrientationProvider focusSettings = new OrientationProvider();
    public final DeviceStatus deviceStatus = new DeviceStatus();
    /**
     * cameraMode, previewSizeHolder, fpsRangeParam and audioSourceConfig take the application
     * context, so they are built in the constructor rather than at their declaration.
     */
    public final CameraMode cameraMode;
    public final PhotoSizeParameter previewSizeHolder;
    public final SizeHolder sensorParams = new SizeHolder();
    public final PreviewSizeParameter previewSizeSelector = new PreviewSizeParameter();
    public final SurfaceList previewSurfaceHolder = new SurfaceList();
    public final LensControl analysisSettings = new LensControl();
    public final VideoMode imageRenderParam = new VideoMode();
    public final PhotoFilterParameter photoDataSink = new PhotoFilterParameter();
    public final PreviewId lensTypeParam = new PreviewId();
    public final IntValue orientationParam = new IntValue();
    public final FpsSizeSetting fpsRangeParam;
    public final StabilizeSetting stabilizationParam = new StabilizeSetting();
    public final PreviewFlash flashParam = new PreviewFlash();
    public final PreviewStatus previewStatus = new PreviewStatus();
    public final ClickState faceRectParam = new ClickState();
    public final PreviewFpsRange fpsParam = new PreviewFpsRange();
    public final PreviewAfValue focusDistanceParam = new PreviewAfValue();
    public final PreviewAeValue exposureCompensationParam = new PreviewAeValue();
    public final WhiteBalanceParameter colorTempParam = new WhiteBalanceParameter();
    public final ExposureTimeParameter exposureTimeParam = new ExposureTimeParameter();
    public final IsoParameter isoParam = new IsoParameter();
    public final PreviewAfMode afModeParam = new PreviewAfMode();
    public final PreviewAeMode aeModeParam = new PreviewAeMode();
    public final PreviewWbMode wbModeParam = new PreviewWbMode();
    public final ZoomParameter zoomRatioParam = new ZoomParameter();
    public final RecordStatus recordStatus = new RecordStatus();
    public final FrameInput frameInput = new FrameInput();
    public final FaceList faceDetectStatus = new FaceList();
    public final PhotoStatus photoStatus = new PhotoStatus();
    public final PhotoMirrorParameter photoMirror = new PhotoMirrorParameter();
    public final PhotoModeParameter photoTime = new PhotoModeParameter();
    public final SurfaceTextureHolder previewTexture = new SurfaceTextureHolder();

    /**
     * Recording settings; some are returned by getters of another name, as getAudioProfileConfig
     * returns this object.
     */
    public final TimeUtils freeSpaceConfig = new TimeUtils();
    public final AudioControl videoBitrateConfig = new AudioControl();
    public final PopupParams captureFpsConfig = new PopupParams();
    public final RecordControl stabilizerConfig = new RecordControl();
    public final ToggleControl frameRateConfig = new ToggleControl();
    public final RecordLocationControl soundConfig = new RecordLocationControl();
    public final MicControl audioSourceConfig;
    public final SwitchControl audioChannelConfig = new SwitchControl();
    public final RecordPathControl encodeBitrateConfig = new RecordPathControl();
    public final PcmLiveData audioReceiverSource = new PcmLiveData();
    public final SampleRate recordDurationConfig = new SampleRate();
    public final RecordSurface outputPathConfig = new RecordSurface();
    /**
     * Built in the constructor on a handler for timerThread, so its posted work runs on that
     * thread.
     */
    public final RecordTimer microphoneConfig;
    public final DimensionSetting audioEncoderConfig = new DimensionSetting();

    /**
     * Bound to the main looper, so it has no thread of its own and release leaves it untouched.
     */
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    /**
     * Each of these four threads is started in the constructor and quit in release.
     */
    public final HandlerThread cameraThread = new HandlerThread("camera-callback");
    public final HandlerThread analysisThread = new HandlerThread("camera-analysis");
    public final HandlerThread dataThread = new HandlerThread("camera-data");
    /**
     * The record timer quits this thread's looper when it is destroyed.
     */
    public final HandlerThread timerThread = new HandlerThread("camera-record-timer");
    /**
     * Assigned once the threads have started; see the constructor.
     */
    public final Handler cameraHandler;
    public final Handler analysisHandler;
    public final Handler dataHandler;
    /**
     * Held from the start of an open or close of the camera until it ends; the camera callbacks
     * release it on another thread.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    /**
     * The camera handler seen as an Executor, for APIs that take an Executor instead of a Handler.
     */
    public final Executor cameraExecutor;
    /**
     * Null until startWorker; not final because startWorker assigns it.
     */
    public ExecutorService worker;

    public CameraConfig(Context context) {
        // Only the application context is kept, so the config never holds on to an activity even
        // when one is passed in.
        this.context = context.getApplicationContext();
        cameraMode = new CameraMode(this.context);
        previewSizeHolder = new PhotoSizeParameter(this.context);
        fpsRangeParam = new FpsSizeSetting(this.context);
        audioSourceConfig = new MicControl(this.context);
        // The threads start before their loopers are read: HandlerThread.getLooper returns null
        // for a thread that has not started, and the Handler constructors below would then fail.
        cameraThread.start();
        analysisThread.start();
        dataThread.start();
        timerThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        analysisHandler = new Handler(analysisThread.getLooper());
        dataHandler = new Handler(dataThread.getLooper());
        // Each task is posted to cameraHandler, so tasks run one at a time on cameraThread in the
        // order given; the result of post is dropped, so a task given after release is not run.
        cameraExecutor = cameraHandler::post;
        // The record timer gets the only handler on timerThread; no field keeps that handler.
        microphoneConfig = new RecordTimer(new Handler(timerThread.getLooper()));
    }

    /**
     * Always the application context, never the context passed to the constructor.
     */
    public Context getContext() {
        return context;
    }

    public DeviceLevelProvider getCaptureSettings() {
        return captureSettings;
    }

    /**
     * Main-thread handler, for results the app shows.
     */
    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    /**
     * Camera thread handler, for capture sessions and their callbacks.
     */
    public Handler getCameraHandler() {
        return cameraHandler;
    }

    public Handler getAnalysisHandler() {
        return analysisHandler;
    }

    /**
     * Photo and analysis image readers deliver on this thread.
     */
    public Handler getDataHandler() {
        return dataHandler;
    }

    public OrientationProvider getFocusSettings() {
        return focusSettings;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public CameraMode getCameraMode() {
        return cameraMode;
    }

    public PhotoSizeParameter getPreviewSizeHolder() {
        return previewSizeHolder;
    }

    public SizeHolder getSensorParams() {
        return sensorParams;
    }

    public PreviewSizeParameter getPreviewSizeSelector() {
        return previewSizeSelector;
    }

    public SurfaceList getPreviewSurfaceHolder() {
        return previewSurfaceHolder;
    }

    public LensControl getAnalysisSettings() {
        return analysisSettings;
    }

    public VideoMode getImageRenderParam() {
        return imageRenderParam;
    }

    public PhotoFilterParameter getPhotoDataSink() {
        return photoDataSink;
    }

    public PreviewId getLensTypeParam() {
        return lensTypeParam;
    }

    public IntValue getOrientationParam() {
        return orientationParam;
    }

    public FpsSizeSetting getFpsRangeParam() {
        return fpsRangeParam;
    }

    public StabilizeSetting getStabilizationParam() {
        return stabilizationParam;
    }

    public PreviewFlash getFlashParam() {
        return flashParam;
    }

    public PreviewStatus getPreviewStatus() {
        return previewStatus;
    }

    public ClickState getFaceRectParam() {
        return faceRectParam;
    }

    public PreviewFpsRange getFpsParam() {
        return fpsParam;
    }

    public PreviewAfValue getFocusDistanceParam() {
        return focusDistanceParam;
    }

    public PreviewAeValue getExposureCompensationParam() {
        return exposureCompensationParam;
    }

    public WhiteBalanceParameter getColorTempParam() {
        return colorTempParam;
    }

    public ExposureTimeParameter getExposureTimeParam() {
        return exposureTimeParam;
    }

    public IsoParameter getIsoParam() {
        return isoParam;
    }

    public PreviewAfMode getAfModeParam() {
        return afModeParam;
    }

    public PreviewAeMode getAeModeParam() {
        return aeModeParam;
    }

    public PreviewWbMode getWbModeParam() {
        return wbModeParam;
    }

    public ZoomParameter getZoomRatioParam() {
        return zoomRatioParam;
    }

    public RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public FrameInput getFrameInput() {
        return frameInput;
    }

    public FaceList getFaceDetectStatus() {
        return faceDetectStatus;
    }

    public PhotoStatus getPhotoStatus() {
        return photoStatus;
    }

    public PhotoMirrorParameter getPhotoMirror() {
        return photoMirror;
    }

    /**
     * Interval between the shots of a timed photo series.
     */
    public PhotoModeParameter getPhotoTime() {
        return photoTime;
    }

    /**
     * The texture that the legacy camera API draws its preview into.
     */
    public SurfaceTextureHolder getPreviewTexture() {
        return previewTexture;
    }

    /**
     * Returns the object in freeSpaceConfig.
     */
    public TimeUtils getAudioProfileConfig() {
        return freeSpaceConfig;
    }

    public AudioControl getVideoBitrateConfig() {
        return videoBitrateConfig;
    }

    public PopupParams getCaptureFpsConfig() {
        return captureFpsConfig;
    }

    public RecordControl getStabilizerConfig() {
        return stabilizerConfig;
    }

    public ToggleControl getFrameRateConfig() {
        return frameRateConfig;
    }

    public RecordLocationControl getSoundConfig() {
        return soundConfig;
    }

    public MicControl getAudioSourceConfig() {
        return audioSourceConfig;
    }

    public SwitchControl getAudioChannelConfig() {
        return audioChannelConfig;
    }

    public RecordPathControl getEncodeBitrateConfig() {
        return encodeBitrateConfig;
    }

    public PcmLiveData getAudioReceiverSource() {
        return audioReceiverSource;
    }

    public SampleRate getRecordDurationConfig() {
        return recordDurationConfig;
    }

    public RecordSurface getOutputPathConfig() {
        return outputPathConfig;
    }

    /**
     * Returns the RecordTimer held in microphoneConfig, whose handler runs on timerThread.
     */
    public RecordTimer getMicrophoneConfig() {
        return microphoneConfig;
    }

    public DimensionSetting getAudioEncoderConfig() {
        return audioEncoderConfig;
    }

    /**
     * The same object getStabilizationParam returns, so a change through either getter is seen
     * through both.
     */
    public StabilizeSetting getStabilizeConfig() {
        return stabilizationParam;
    }

    public void acquireCameraLock() {
        // Blocks until the permit is free and ignores interrupts, so the waiting thread cannot be
        // interrupted out of the wait; every call has to be matched by releaseCameraLock, or the
        // next open or close blocks for good.
        cameraLock.acquireUninterruptibly();
    }

    /**
     * Frees the lock if it is held; a second release of the same open or close does nothing.
     */
    public void releaseCameraLock() {
        // Semaphore.release adds a permit even when none was taken, so without this check an extra
        // release would raise the count to two and let two opens or closes run together.
        if (cameraLock.availablePermits() == 0) {
            cameraLock.release();
        }
    }

    /**
     * Runs the capture session callbacks on the camera thread.
     */
    public Executor getExecutor() {
        return cameraExecutor;
    }

    public ExecutorService getWorker() {
        return worker;
    }

    public void startWorker() {
        // Each call makes a new single-thread executor, whose tasks run one after another; release
        // shuts down only the one held at that moment.
        worker = Executors.newSingleThreadExecutor();
    }

    /**
     * Ends the camera threads; the config is not used afterwards.
     */
    public void release() {
        // worker is null if startWorker never ran; shutdown lets queued tasks finish but accepts
        // no new ones.
        if (worker != null) {
            worker.shutdown();
        }
        // quitSafely runs the messages already due and then stops the looper; delayed messages are
        // dropped, and later posts to these handlers are not run.
        cameraThread.quitSafely();
        analysisThread.quitSafely();
        dataThread.quitSafely();
        timerThread.quitSafely();
    }
}
