/*
 * Drives video recording and audio capture for a camera controller whose settings come from the
 * host through forwarding getters. onActiveChanged subscribes five listeners to host observables.
 * Record-control states post prepareRecord, startRecord or stopPreparing to the handler, and
 * audio-control changes start, stop or restart the AudioReceiver. Recording moves through
 * RecordStatus: prepareRecord sets PREPARE, startRecord runs only when isPrepareStart holds, and
 * stopPreparing sets PREPARE_STOP before calling stopRecord. The recorder work itself sits in the
 * empty hooks onVideoProfileReady, onRecordStart and onRecordStop.
 */
package zg;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

import app.camera.params.AudioControl;
import app.camera.params.MicControl;
import app.camera.params.PcmLiveData;
import app.camera.params.PopupParams;
import app.camera.params.RecordControl;
import app.camera.params.RecordLocationControl;
import app.camera.params.RecordPathControl;
import app.camera.params.RecordSurface;
import app.camera.params.RecordTimer;
import app.camera.params.SampleRate;
import app.camera.params.SwitchControl;
import app.camera.params.TimeUtils;
import app.camera.params.ToggleControl;
import app.camera.params.DimensionSetting;
import app.camera.params.FpsSizeSetting;

import com.dorratec.camera.parameter.record.RecordStatus;

import app.media.engine.RecordProfile;

import app.camera4.CameraConfig;

import app.encode2.AudioReceiver;

import app.camera1.CameraControllerBase;

import app.util3.Log2;

import app.observable.Observable2;

public class VideoRecordController extends CameraControllerBase {
    /**
     * Set by startAudio and cleared by stopAudio. startAudio creates a receiver only while this is
     * null, and buildVideoProfile copies its buffer size when it is present.
     */
    public AudioReceiver audioReceiver;

    public VideoRecordController(RecordPresenter presenter, CameraConfig config) {
        super(config, presenter);
    }

    /**
     * Each getter below only forwards one host config object, and the listeners and
     * buildVideoProfile read all settings through them.
     */
    public RecordTimer getStabilizerSetting() {
        return host.getMicrophoneConfig();
    }

    public SampleRate getZoomSetting() {
        return host.getRecordDurationConfig();
    }

    public DimensionSetting getAudioConfig() {
        return host.getAudioEncoderConfig();
    }

    public RecordLocationControl getProfileSetting() {
        return host.getSoundConfig();
    }

    public ToggleControl getAudioSetting() {
        return host.getFrameRateConfig();
    }

    public RecordSurface getCameraSetting() {
        return host.getOutputPathConfig();
    }

    public PopupParams getVideoFps() {
        return host.getCaptureFpsConfig();
    }

    public PcmLiveData getAudioEncoder() {
        return host.getAudioReceiverSource();
    }

    public TimeUtils getPreviewSetting() {
        return host.getAudioProfileConfig();
    }

    public AudioControl getPreviewLevel() {
        return host.getVideoBitrateConfig();
    }

    public MicControl getSensorSetting() {
        return host.getAudioSourceConfig();
    }

    public SwitchControl getFlashSetting() {
        return host.getAudioChannelConfig();
    }

    public RecordControl getStatusHolder() {
        return host.getStabilizerConfig();
    }

    public RecordPathControl getBitrateSetting() {
        return host.getEncodeBitrateConfig();
    }

    /**
     * Static so it can be assigned as a method reference. It only logs the max-file-size event and
     * ignores every other code.
     */
    public static void handleRecorderInfo(MediaRecorder recorder, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            Log2.logVerbose("receiver max file ");
        }
    }

    /**
     * Error listener for the profile: any recorder error marks RecordStatus as ERROR, and the
     * codes are only logged.
     */
    private void handleRecorderError(MediaRecorder recorder, int what, int extra) {
        Log2.logVerbose("receiver onError =" + what);
        getRecordStatus().set(RecordStatus.StatusType.ERROR);
    }

    /**
     * Empty hook that receives the profile built by prepareRecord.
     */
    public void onVideoProfileReady(RecordProfile videoProfile) {

    }

    @Override
    public void onActiveChanged(boolean active) {
        // bindObserver gets the active flag with each observable/listener pair. On deactivation,
        // audio is also stopped after the listeners are handled.
        bindObserver(active, getStatusHolder(), recordControlListener);
        bindObserver(active, getPreviewLevel(), audioControlListener);
        bindObserver(active, getPreviewSetting(), armChangeListener);
        bindObserver(active, getZoomSetting(), audioRestartListener);
        bindObserver(active, getSensorSetting(), audioResetListener);
        if (!active) {
            stopAudio();
        }
    }

    private void onArmChanged(Long arm, int flag) {
        // A value below 200 ends an active recording; stopPreparing returns early when nothing has
        // started.
        if (arm < 200) {
            Log2.logVerbose("free arm is not support");
            stopPreparing();
        }
    }

    private void onAudioControl(Integer value, int flag) {
        Log2.logVerbose("record audio control change integer=" + value);
        // 1 starts audio, 2 stops it, and any other value is ignored.
        switch (value) {
            case 1:
                startAudio();
                break;
            case 2:
                stopAudio();
                break;
            default:
                break;
        }
    }

    private void onAudioRestart(Integer value, int flag) {
        // Stop must come first, because startAudio returns early while a receiver exists; this
        // order forces a new receiver built from the current settings.
        stopAudio();
        startAudio();
    }

    private void onAudioReset(Integer value, int flag) {
        stopAudio();
        startAudio();
    }

    private void onRecordControl(Integer value, int flag) {
        Log2.logVerbose("record control change integer=" + value);
        // Each state is posted to the handler, so the work runs after this notification returns
        // rather than inside it. RecordPresenter.destroy triggers the STATE_STOPPING path.
        switch (value) {
            case RecordControl.STATE_PREPARING:
                getHandler().post(this::prepareRecord);
                break;
            case RecordControl.STATE_RECORDING:
                getHandler().post(this::startRecord);
                break;
            case RecordControl.STATE_STOPPING:
                getHandler().post(this::stopPreparing);
                break;
            default:
                break;
        }
    }

    /**
     * Guards run in order: free space under 200, already started or preparing, prepare-stop, not
     * previewing. Any of these returns with the status unchanged. Only after all pass is the
     * status set to PREPARE and a profile built with updatePath true handed to
     * onVideoProfileReady.
     */
    public void prepareRecord() {
        Log2.logVerbose("prepare Record getRecordStatus=" + getRecordStatus().get());
        if (TimeUtils.getFreeSpace() < 200) {
            Log2.logVerbose("current is not enough arm ,return");
            return;
        }
        if (getRecordStatus().isStart() || getRecordStatus().isPrepareStart()) {
            Log2.logVerbose("current is record start or prepare start ,return");
            return;
        }
        if (getRecordStatus().isPrepareStop()) {
            Log2.logVerbose("current is record prepare stop ,return");
            return;
        }
        if (!getPreviewStatus().isPreviewing()) {
            Log2.logVerbose("current is not preview ing ,return");
            return;
        }
        Log2.logVerbose("mParameters=" + parameters);
        getRecordStatus().set(RecordStatus.StatusType.PREPARE);
        RecordProfile videoProfile = buildVideoProfile(true);
        onVideoProfileReady(videoProfile);
    }

    public final RecordProfile buildVideoProfile(boolean updatePath) {
        final FpsSizeSetting fpsSize = getFpsSize();
        Log2.logVerbose("getVideoProfile ,fpsSize=" + fpsSize.get().toString() + ",updatePath=" + updatePath);
        // Slowdown is on when the flash setting's switch is on or the fps size reports
        // isFpsHigher.
        boolean switchSlowdown = getFlashSetting().isSwitchOn();
        if (fpsSize.isFpsHigher()) {
            switchSlowdown = true;
        }
        int fps = getVideoFps().get();
        // A non-positive configured bit rate falls back to the one computed for the size and fps.
        if (fps <= 0) {
            fps = getVideoFps().computeBitRate(fpsSize.get().getSize(), fpsSize.get().getFps());
        }
        // updatePath picks getBitrateSetting().get() when true and getPath() when false. The
        // profile also receives the live RecordStatus object.
        RecordProfile videoProfile = new RecordProfile(getContext(), fpsSize.get().getSize(),
                getCameraSetting(), getSensorRotation(), fpsSize.get().getFps(), fpsSize.get().getCapture(), fps,
                switchSlowdown, updatePath ? getBitrateSetting().get() : getBitrateSetting().getPath(),
                getAudioSetting().get(), getSensorSetting().get(), getSensorSetting().getDefaultDevice(),
                getProfileType(fpsSize), getBitrateSetting(),
                getRecordStatus(),
                getStabilizerSetting().getOffset(),
                getZoomSetting().get());
        // Inside startAudio this runs before audioReceiver is assigned, so that profile never gets
        // the buffer size.
        if (audioReceiver != null) {
            videoProfile.audioBufferSize = audioReceiver.getBufferSize();
        }
        videoProfile.infoListener = VideoRecordController::handleRecorderInfo;
        videoProfile.errorListener = this::handleRecorderError;
        // A location is attached only when location is switched on and a location is available.
        if (getProfileSetting().isLocationOn()) {
            if (getProfileSetting().getLocation() != null) {
                videoProfile.location = getProfileSetting().getLocation();
            }
        }
        return videoProfile;
    }

    public final int getProfileType(FpsSizeSetting fpsSize) {
        // For example, isFpsLower gives 3, otherwise isFpsHigher gives 4, otherwise the type is 1.
        // Lower is checked first, so it wins if both report true.
        int type = 1;
        if (fpsSize.isFpsLower()) {
            type = 3;
        } else if (fpsSize.isFpsHigher()) {
            type = 4;
        }
        return type;
    }

    // Front lens output is mirrored, so its rotation is inverted.
    public final int getSensorRotation() {
        int s = getOrientation();
        if (getLensType().isFront()) {
            // For example, 90 becomes 270, and 0 stays 0 because of the modulo, which keeps 0..359
            // input in that range.
            return (360 - s) % 360;
        }
        return s;
    }

    public void stopPreparing() {
        Log2.logVerbose("prepare stop getRecordStatus=" + getRecordStatus().get());
        // Only a started recording is stopped. PREPARE_STOP must be set before stopRecord, whose
        // guard otherwise returns.
        if (!getRecordStatus().isStart()) {
            Log2.logVerbose("current is not start,return");
            return;
        }
        getRecordStatus().set(RecordStatus.StatusType.PREPARE_STOP);
        stopRecord();
    }

    /**
     * Empty hook that startRecord runs once its guards pass.
     */
    public void onRecordStart() {

    }

    public final void startAudio() {
        Log2.logVerbose("audio start");
        // Without RECORD_AUDIO permission nothing starts and audioReceiver stays null.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log2.logVerbose("startAudio failed, current is not record permission");
            return;
        }
        if (audioReceiver != null) {
            Log2.logVerbose("Audio  is record ing");
            return;
        }
        // The receiver's profile uses updatePath false, so the bit-rate setting's getPath() value
        // is used.
        audioReceiver = new AudioReceiver(buildVideoProfile(false), getAudioConfig(), getAudioEncoder());
        audioReceiver.start();
    }

    public final void startRecord() {
        Log2.logVerbose("start record getPreviewStatus=" + getPreviewStatus());
        // Requires the prepared-start state, free space of at least 200 and an active preview. The
        // status is not changed here.
        if (!getRecordStatus().isPrepareStart()) {
            Log2.logVerbose("current is not prepared start,return");
            return;
        }
        if (TimeUtils.getFreeSpace() < 200 || !getPreviewStatus().isPreviewing()) {
            Log2.logVerbose("current is not enough arm ,return");
            return;
        }
        Log2.logVerbose("start record");
        onRecordStart();
    }

    /**
     * Empty hook that stopRecord runs after its PREPARE_STOP check.
     */
    public void onRecordStop() {

    }

    public final void stopAudio() {
        Log2.logVerbose("audio stop ,(mAudioReceiver=null?)" + (audioReceiver == null));
        // Clearing the field after stop makes repeated calls harmless and lets startAudio create a
        // new receiver.
        if (audioReceiver != null) {
            audioReceiver.stop();
            audioReceiver = null;
        }
    }

    public final void stopRecord() {
        Log2.logVerbose("stop Record getRecordStatus=" + getRecordStatus().get());
        // Returns unless the status is isPrepareStop; stopPreparing sets that state just before
        // calling this.
        if (!getRecordStatus().isPrepareStop()) {
            Log2.logVerbose("current is not prepare stop ,return");
            return;
        }
        Log2.logVerbose("stop record");
        onRecordStop();
    }

    /**
     * Held in fields so the same listener objects are passed to bindObserver on activation and on
     * deactivation. A method reference written out again need not yield the same object.
     */
    public final Observable2.Listener<Long> armChangeListener = this::onArmChanged;
    public final Observable2.Listener<Integer> audioControlListener = this::onAudioControl;
    public final Observable2.Listener<Integer> audioRestartListener = this::onAudioRestart;
    public final Observable2.Listener<Integer> audioResetListener = this::onAudioReset;
    public final Observable2.Listener<Integer> recordControlListener = this::onRecordControl;
}
