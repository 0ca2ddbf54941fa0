/*
 * Holds the video-recording side of the camera controller. It reads recording settings from the
 * shared engine, decides the preview frame-rate mode, and builds a RecordProfile for both audio
 * capture and recording. Observable listeners bound in setAnalysisEnabled react to parameter
 * changes by restarting audio, refreshing stabilization or driving the record state machine. The
 * state machine runs prepareRecord → startRecording → prepareStop/stopRecord. Its guards read
 * RecordStatus, and the actual recorder work is left to the empty on* hooks that subclasses
 * override. mPreviewType and mPreviewFps are shared state written only by savePreviewFps.
 */
package com.dorratec.camera.core.camera2.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

import app.encode2.AudioReceiver;
import app.camera2.Camera2Base;
import app.camera4.CameraConfig;
import app.camera2.CameraPreviewController;
import app.util3.Log2;
import app.observable.Observable2;
import app.camera.params.AudioControl;
import app.camera.params.DimensionSetting;
import app.camera.params.FpsSizeSetting;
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
import app.media.engine.RecordProfile;

import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.record.RecordStatus;

public class Camera2VideoParameterBase extends CameraPreviewController {
    /**
     * Current preview frame-rate mode; the constructor's initPreviewFps call overwrites this
     * default straight away.
     */
    public PreviewType mPreviewType = PreviewType.PREVIEW_NORMAL_FPS;
    /**
     * Preview frame rate last saved by savePreviewFps; copied into every RecordProfile as
     * previewFps.
     */
    public int mPreviewFps;
    /**
     * Non-null exactly while audio capture is running; startAudio refuses to create a second one,
     * and stopAudio resets it to null.
     */
    public AudioReceiver mAudioReceiver;

    public Camera2VideoParameterBase(Camera2Base base, CameraConfig config) {
        super(config,base);
        // Runs after the superclass and field initializers, so the preview mode is derived from
        // the stored fps/size setting before any listener is bound.
        initPreviewFps();
    }

    public TimeUtils getAudioProfileConfig() {
        return engine.getAudioProfileConfig();
    }

    public AudioControl getVideoBitrateConfig() {
        return engine.getVideoBitrateConfig();
    }

    public PopupParams getCaptureFpsConfig() {
        return engine.getCaptureFpsConfig();
    }

    public RecordControl getStabilizerConfig() {
        return engine.getStabilizerConfig();
    }

    public ToggleControl getFrameRateConfig() {
        return engine.getFrameRateConfig();
    }

    public RecordLocationControl getSoundConfig() {
        return engine.getSoundConfig();
    }

    public MicControl getAudioSourceConfig() {
        return engine.getAudioSourceConfig();
    }

    public SwitchControl getAudioChannelConfig() {
        return engine.getAudioChannelConfig();
    }

    public RecordPathControl getEncodeBitrateConfig() {
        return engine.getEncodeBitrateConfig();
    }

    public PcmLiveData getAudioReceiverSource() {
        return engine.getAudioReceiverSource();
    }

    public SampleRate getRecordDurationConfig() {
        return engine.getRecordDurationConfig();
    }

    public RecordSurface getOutputPathConfig() {
        return engine.getOutputPathConfig();
    }

    public RecordTimer getMicrophoneConfig() {
        return engine.getMicrophoneConfig();
    }

    public DimensionSetting getAudioEncoderConfig() {
        return engine.getAudioEncoderConfig();
    }

    /**
     * Static and log-only; no state changes when the max-file-size info arrives, and every other
     * info code is ignored.
     */
    public static void onRecorderInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            Log2.logVerbose("receiver max file ");
        }
    }

    /**
     * Marks the record status as ERROR so status observers learn the recorder failed.
     */
    private void onRecorderError(MediaRecorder mr, int what, int extra) {
        Log2.logVerbose("receiver onError =" + what);
        getRecordStatus().set(RecordStatus.StatusType.ERROR);
    }

    /**
     * Chooses the format code from the fps/size setting alone: 3 when the fps is lower, 4 when it
     * is higher, and 1 otherwise.
     */
    public final int getOutputFormat(FpsSizeSetting fpsSize) {
        if (fpsSize.isFpsLower()) {
            return 3;
        } else if (fpsSize.isFpsHigher()) {
            return 4;
        } else {
            return 1;
        }
    }

    /**
     * For example, with stabilization enabled and the front lens, a JPEG orientation of 90 gives
     * (360 - 90) % 360 = 270, and 0 stays 0 because of the modulo.
     */
    public final int getVideoRotation() {
        int rotation = getJpegOrientation();
        //当前是否开启稳定
        if (!getStabilizerConfig().isEnabled()) {
            return rotation;
        }
        if (getLensTypeParam().isFront()) {
            return (360 - rotation) % 360;
        } else {
            return rotation;
        }
    }

    /**
     * When update is true the profile takes getEncodeBitrateConfig().get(); when false it takes
     * getPath(). prepareRecord passes true and startAudio passes false.
     */
    public RecordProfile createVideoProfile(boolean update) {
        FpsSizeSetting fpsSize = getFpsRangeParam();
        Log2.logVerbose("getVideoProfile ,fpsSize=" + fpsSize.get().toString() + "，updateUri=" + update);
        boolean areAudiosEnabled = getAudioChannelConfig().isSwitchOn();
        // Higher or lower fps settings force audio on, whatever the channel switch says.
        if (fpsSize.isFpsHigher() || fpsSize.isFpsLower()) {
            areAudiosEnabled = true;
        }
        int captureFps = getCaptureFpsConfig().get();
        // A non-positive stored capture fps means "not set", so a value is computed from the
        // current size and fps instead.
        if (captureFps <= 0) {
            captureFps = getCaptureFpsConfig().computeBitRate(fpsSize.get().getSize(), fpsSize.get().getFps());
        }
        RecordProfile p = new RecordProfile(
                getContext(),
                fpsSize.get().getSize(),
                getOutputPathConfig(),
                getVideoRotation(),
                fpsSize.get().getFps(),
                fpsSize.get().getCapture(),
                captureFps,
                areAudiosEnabled,
                update ? getEncodeBitrateConfig().get() : getEncodeBitrateConfig().getPath(),
                getFrameRateConfig().get(),
                getAudioSourceConfig().get(),
                getAudioSourceConfig().getDefaultDevice(),
                getOutputFormat(fpsSize),
                getEncodeBitrateConfig(),
                getRecordStatus(),
                getMicrophoneConfig().getOffset(),
                getRecordDurationConfig().get());
        // When audio capture is already running, the profile reuses the receiver's buffer size.
        if (mAudioReceiver != null) {
            p.audioBufferSize = mAudioReceiver.getBufferSize();
        }
        // Both callbacks are routed back into this instance, so a recorder error ends up as
        // RecordStatus ERROR.
        p.infoListener = (p1, what, extra) -> onRecorderInfo(p1, what, extra);
        p.errorListener = (p1, what, extra) -> onRecorderError(p1, what, extra);

        // Location is attached only when the sound config has location on and a location is
        // present.
        if (getSoundConfig().isLocationOn() && getSoundConfig().getLocation() != null){
            p.location = getSoundConfig().getLocation();
        }
        // Filled in after construction from state that savePreviewFps keeps current.
        p.previewFps = mPreviewFps;
        p.mirrored = getAnalysisSettings().isEnabled();
        p.maxDuration = getAnalysisSettings().get();
        p.stopped = getImageRenderParam().isHighMode();
        return p;
    }

    /**
     * 保存预览帧率类型
     */
    public final void updateCaptureFps(double capture, int fps) {
        Log2.logVerbose("handlerCaptureFps change ,capture=" + capture + ",fps=" + fps);
        if (capture < fps) {
            savePreviewFps(PreviewType.PREVIEW_NORMAL_FPS, 30);
        } else if (capture > fps) {
            savePreviewFps(PreviewType.PREVIEW_HIGH_FPS, (int) capture);
        } else {
            if (fps > 60) {
                savePreviewFps(PreviewType.PREVIEW_HIGH_FPS, fps);
            } else {
                savePreviewFps(PreviewType.PREVIEW_NORMAL_FPS, fps);
            }
        }
    }

    /**
     * Reacts to fps/size changes by recomputing the preview mode; bound in setAnalysisEnabled.
     */
    public final Observable2.Listener<FpsSizeSetting.FpsSizeCase> recordSizeListener = (size, downFlag) -> onRecordSizeChanged(size, downFlag);

    @Override
    public void setAnalysisEnabled(boolean enabled) {
        Log2.logVerbose("resetListener add=" + enabled);
        bindParam(enabled, getFpsRangeParam(), recordSizeListener);
        bindParam(enabled, getStabilizerConfig(), recordControlListener);
        bindParam(enabled, getVideoBitrateConfig(), audioControlListener);
        bindParam(enabled, getAudioProfileConfig(), freeArmListener);
        bindParam(enabled, getStabilizationParam(), stabilizeListener);
        bindParam(enabled, getDeviceStatus(), previewStatusListener);
        bindParam(enabled, getRecordDurationConfig(), audioSourceListener);
        bindParam(enabled, getAudioSourceConfig(), videoSettingListener);
        if (!enabled){
            stopAudio();
        }
    }

    private void onRecordSizeChanged(FpsSizeSetting.FpsSizeCase size, int downFlag) {
        Log2.logVerbose("Record size change ,size=" + size + ",getPreviewStatus=" + getPreviewStatus().get());
        // A null case is ignored, so the previously saved preview mode stays in place.
        if (size==null){
            return;
        }
        updateCaptureFps(size.getCapture(), size.getFps());
    }

    /**
     * Stabilization changes are applied to the live preview request only.
     */
    public final Observable2.Listener<Integer> stabilizeListener = (integer, type) -> onStabilizeChanged(integer, type);

    private void onStabilizeChanged(Integer stabilize, int type) {
        // Without a preview request builder there is no running preview to change, so nothing is
        // applied.
        if (getPreviewRequestBuilder()==null){
            return;
        }
        Log2.logVerbose("stabilize change integer = "+stabilize);
        applyStabilization(getPreviewRequestBuilder());
    }


    /**
     * 记录当前预览帧率设置
     *
     * @param type 帧率速度
     * @param fps  预览帧率
     */
    public final void savePreviewFps(PreviewType type, int fps) {
        Log2.logVerbose("saveCaptureFps ,previewType=" + type + ",previewFps=" + fps);
        mPreviewType = type;
        mPreviewFps = fps;
        getFpsParam().set(fps);
    }

    public final void initPreviewFps() {
        FpsSizeSetting.FpsSizeCase fpsSize = getFpsRangeParam().get();
        Log2.logVerbose("init read fps =" + fpsSize.getFps() + ",capture=" + fpsSize.getCapture());
        updateCaptureFps(fpsSize.getCapture(), fpsSize.getFps());
    }

    /**
     * 是否为高帧率预览模式
     */
    public boolean isHighPreview() {
        // Logged on every call, so frequent polling fills the verbose log.
        Log2.logVerbose("isHighPreview=" + mPreviewType);
        return mPreviewType == PreviewType.PREVIEW_HIGH_FPS;
    }

    /**
     * 是否为正常帧率预览模式
     */
    public boolean isNormalPreview() {
        Log2.logVerbose("isNormalPreview ,mPreviewType=" + mPreviewType);
        return mPreviewType == PreviewType.PREVIEW_NORMAL_FPS;
    }

    /**
     * High-fps recording is decided purely by the saved preview mode.
     */
    public boolean isHighFpsRecord() {
        return isHighPreview();
    }

    public enum PreviewType {
        /**
         * 正常帧率
         */
        PREVIEW_NORMAL_FPS,
        /**
         * 高帧率
         */
        PREVIEW_HIGH_FPS,
        ;

        /**
         * Builds a fresh array on each call, in declaration order.
         */
        public static PreviewType[] all() {
            return new PreviewType[]{
                    PREVIEW_NORMAL_FPS,
                    PREVIEW_HIGH_FPS,
            };
        }
    }

    public final Observable2.Listener<DeviceStatus.StatusType> previewStatusListener = (status, type) -> onPreviewStatusChanged(status, type);

    /**
     * Ignores both arguments and reads the device status directly. A recording in progress is
     * stopped only when the device reports an open failure.
     */
    private void onPreviewStatusChanged(DeviceStatus.StatusType status, int type) {
        if (getDeviceStatus().isOpenFailed()) {
            if (getRecordStatus().isStart()) {
                stopRecord();
            }
        }
    }

    @Override
    public StabilizeSetting getStabilizationParam() {
        return engine.getStabilizeConfig();
    }



    /**
     * Despite the name, this listener is bound to the record duration setting.
     */
    public final Observable2.Listener<Integer> audioSourceListener = (source, type) -> onAudioSourceChanged(source, type);

    private void onAudioSourceChanged(Integer source, int type) {
        // Stop comes first because startAudio returns early while a receiver exists; the restart
        // rebuilds the receiver from the current profile.
        stopAudio();
        startAudio();
    }

    /**
     * Bound to the audio source setting; it restarts capture the same way.
     */
    public final Observable2.Listener<Integer> videoSettingListener = (videoSetting, type) -> onVideoSettingChanged(videoSetting, type);

    private void onVideoSettingChanged(Integer videoSetting, int type) {
        stopAudio();
        startAudio();
    }

    public final void startAudio() {
        Context context = getContext();
        // Each guard exits quietly with a log line: no context, no RECORD_AUDIO permission, or
        // capture already running.
        if (context == null) {
            Log2.logVerbose("context = null ,return");
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            Log2.logVerbose("startAudio failed, current is not record permission");
            return;
        }
        if (mAudioReceiver != null) {
            Log2.logVerbose("startAudio failed,Audio  is receiver ing");
            return;
        }
        Log2.logVerbose("audio start");
        // The profile is built with update=false, so it carries the encode bitrate config's path
        // value rather than get().
        mAudioReceiver = new AudioReceiver(createVideoProfile(false),
                getAudioEncoderConfig(), getAudioReceiverSource());
        mAudioReceiver.start();
    }

    /**
     * Can be called repeatedly: a second call finds the field null and does nothing.
     */
    public final void stopAudio() {
        Log2.logVerbose("audio stop ,(mAudioReceiver=null?)" + (mAudioReceiver == null));
        if (mAudioReceiver != null) {
            mAudioReceiver.stop();
            mAudioReceiver = null;
        }
    }

    public final Observable2.Listener<Long> freeArmListener = (freeArm, type) -> onFreeArmChanged(freeArm, type);

    private void onFreeArmChanged(Long free, int type) {
        // Any value below 200 ends a running recording through prepareStop, which itself ignores
        // the call when nothing is recording.
        if (free < 200) {
            Log2.logVerbose("free arm is not support record");
            prepareStop();
        }
    }

    public final Observable2.Listener<Integer> audioControlListener = (audio, type) -> onAudioControlChanged(audio, type);

    private void onAudioControlChanged(Integer audio, int type) {
        Log2.logVerbose("record audio control change integer=" + audio);
        // Only 1 starts and only 2 stops audio capture; every other value is logged and ignored.
        switch (audio) {
            case 1:
                startAudio();
                break;
            case 2:
                stopAudio();
                break;
        }
    }


    public final Observable2.Listener<Integer> recordControlListener = (control, type) -> onRecordControlChanged(control, type);

    /**
     * 当录制方案改变时，进行录制准备的调用设置
     *
     * @param record 录制状态
     */
    private void onRecordControlChanged(Integer record, int type) {
        Log2.logVerbose("record control change integer=" + record + ",RecordStatus=" + getRecordStatus().get());
        // Each step is posted to the analysis handler, so record work runs there in posting order
        // rather than on the notifying thread; unlisted states do nothing.
        switch (record) {
            case RecordControl.STATE_PREPARING:
                //准备录制
                getAnalysisHandler().post(() -> prepareRecord());
                break;
            case RecordControl.STATE_RECORDING:
                //开始录制
                getAnalysisHandler().post(() -> startRecording());
                break;
            case RecordControl.STATE_STOPPING:
                //停止录制
                getAnalysisHandler().post(() -> prepareStop());
                break;
        }
    }

    public final void prepareRecord() {
        Log2.logVerbose("prepare Record ,current RecordStatus=" + getRecordStatus().get());
        // Guards run in order: preview must be running, free space from TimeUtils must be at least
        // 200, and the status must not already be started, preparing, sound or prepare-stop.
        if (!getPreviewStatus().isPreviewing()) {
            Log2.logVerbose("current is not preview ing ,return");
            return;
        }
        if (TimeUtils.getFreeSpace() < 200) {
            Log2.logVerbose("current is not enough arm ,return");
            return;
        }
        if (getRecordStatus().isStart() || getRecordStatus().isPrepareStart() || getRecordStatus().isSound()) {
            Log2.logVerbose("current is start ing or prepare start or sound,return");
            return;
        }
        if (getRecordStatus().isPrepareStop()) {
            Log2.logVerbose("current is prepare stop ,return");
            return;
        }
        // PREPARE is set before the profile is built, so a repeated trigger hits the
        // isPrepareStart guard.
        getRecordStatus().set(RecordStatus.StatusType.PREPARE);
        RecordProfile videoProfile = createVideoProfile(true);
        onVideoProfileReady(videoProfile);
    }

    /**
     * Empty hook; subclasses receive the freshly built profile here and set up the recorder.
     */
    public void onVideoProfileReady(RecordProfile videoProfile) {
    }

    public final void startRecording() {
        Log2.logVerbose("start record ,current RecordStatus=" + getRecordStatus().get());
        onStartRecord();
    }

    /**
     * Empty hook called by startRecording; subclasses begin the actual recording.
     */
    public void onStartRecord() {
    }

    /**
     * Only a started, not-stopped recording proceeds. PREPARE_STOP is set only when the stabilizer
     * config is enabled, and stopRecord runs in either case.
     */
    public void prepareStop() {
        Log2.logVerbose("prepare stop ,Current RecordStatus=" + getRecordStatus().get());
        if (!getRecordStatus().isStart()) {
            Log2.logVerbose("current is not start,return");
            return;
        }
        if (getRecordStatus().isStop()) {
            Log2.logVerbose("current is stop ,return");
            return;
        }
        if (getStabilizerConfig().isEnabled()) {
            getRecordStatus().set(RecordStatus.StatusType.PREPARE_STOP);
        }
        stopRecord();
    }

    public final void stopRecord() {
        Log2.logVerbose("stop Record");
        onStopRecord();
    }

    /**
     * Empty hook called by stopRecord, including the device-open-failure path; subclasses release
     * the recorder here.
     */
    public void onStopRecord() {
    }
}
