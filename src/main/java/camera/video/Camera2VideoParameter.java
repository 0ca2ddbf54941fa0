/*
 * Drives video recording on a camera2 session using two media engines. The recorder engine serves
 * high-speed preview with normal mode, and the codec engine serves slow-motion and normal-preview
 * recording. Profile preparation, start and stop each install listeners on the chosen engine, and
 * these listeners post record-status changes (SOUND, PREPARE_START, START, STOP, ERROR) to the
 * callback handler. A self-rescheduling volume poll and a PCM listener feed audio data while
 * recording. The high-speed path re-arms the recorder surface and repeating request after a stop,
 * so the preview keeps running.
 */
package camera.video;

import android.os.SystemClock;
import android.view.Surface;

import app.camera.params.PcmLiveData;
import app.camera.params.RecordControl;
import app.camera4.CameraConfig;
import app.media.engine.MediaEngine;
import app.media.engine.PlayerFactory;
import app.media.engine.RecordProfile;
import app.observable.Observable2;
import app.util3.Log2;

import com.dorratec.camera.core.camera2.video.Camera2VideoParameterBase;
import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.record.RecordStatus;

import java.io.File;

public class Camera2VideoParameter extends Camera2VideoParameterBase {

    /**
     * Registered on the audio source by onStartRecord in the normal-preview path, and removed on a
     * start error or after stop. Each chunk is handed to the codec.
     */
    public final Observable2.Listener<PcmLiveData.PcmChunk> frameListener = new Observable2.Listener<PcmLiveData.PcmChunk>() {
        @Override
        public void onChanged(PcmLiveData.PcmChunk chunk, int volume) {
            codec.setStatusListener(chunk);
        }
    };
    /**
     * Used by both high-preview stop paths. onCompleted posts ERROR and onError posts STOP. Either
     * one then calls resumeHighRepeating, which restarts the recorder surface and repeating
     * request so the high-speed preview continues.
     */
    public final MediaEngine.PlayerEventListener stopCallback = new MediaEngine.PlayerEventListener() {
        @Override
        public void onCompleted() {
            Log2.logTagged("mediaRecorder stop failed");
            getCallbackHandler().post(this::setErrorStatus);
            Camera2VideoParameter.this.resumeHighRepeating();
        }

        @Override
        public void onError() {
            Log2.logTagged("mediaRecorder stop succeed");
            getCallbackHandler().post(this::setStopStatus);
            Camera2VideoParameter.this.resumeHighRepeating();
        }

        private void setErrorStatus() {
            getRecordStatus().set(RecordStatus.StatusType.ERROR);
        }

        private void setStopStatus() {
            getRecordStatus().set(RecordStatus.StatusType.STOP);
        }
    };
    /**
     * Both engines are created once in the constructor and destroyed when analysis is disabled.
     */
    public final MediaEngine codec;
    public final MediaEngine recorder;
    /**
     * Each run subtracts 40 from the recorder volume and passes it on only when the result is
     * below 15000. For example, 1040 becomes 1000 and is applied, while 15100 becomes 15060 and is
     * skipped. The runnable always reposts itself 30 ms later until stopVolumeRead removes it.
     */
    public final Runnable volumeReader = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                int volume = recorder.getVolume() - 40;
                if (volume < 15000) {
                    getAudioEncoderConfig().setDimension(volume, volume);
                }
            }
            scheduleVolumeRead(30);
        }
    };

    public Camera2VideoParameter(Camera2VideoPreview retry, CameraConfig cameraConfig) {
        super(retry, cameraConfig);

        // This must stay true: the override destroys codec and recorder when passed false, and
        // those fields are not assigned until the next lines.
        setAnalysisEnabled(true);

        recorder = PlayerFactory.create(PlayerFactory.PLAYER_TYPE_MEDIA_RECORDER);
        codec = PlayerFactory.create(PlayerFactory.PLAYER_TYPE_MEDIA_CODEC);

        Log2.logVerbose("Camera2VideoParameter ");
    }

    private void setPreparedFlag() {
        getStabilizerConfig().set(RecordControl.STATE_RECORDING);
    }

    /**
     * True while the status is SOUND and the stabilizer config is not enabled. The preview uses
     * this to add the sensor surface to the session.
     */
    public boolean isRecordingActive() {
        return getRecordStatus().isSound() && !getStabilizerConfig().isEnabled();
    }

    public final void scheduleVolumeRead(int delayMillis) {
        getCallbackHandler().postDelayed(volumeReader, delayMillis);
    }

    /**
     * stopCodec(null) stops repeating capture and clears the recorder listener before a new
     * recording starts. The profile is muted, and its fps is the capture rate truncated to an int
     * (239.9 becomes 239). Output goes to the fixed high-speed file. The short sleep comes before
     * the output surface is read from the output path config.
     */
    public Surface prepareRecorderSurface() {
        Log2.logVerbose("prepareRecorderSurface");
        stopCodec(null);
        RecordProfile profile = createVideoProfile(false);
        profile.mute = true;
        profile.fps = (int) profile.captureRate;
        profile.path = getHighSpeedFilePath();
        recorder.startRecording(profile);
        SystemClock.sleep(10);
        return getOutputPathConfig().get();
    }

    public final void releaseFrameBuffers() {
        // Acts only once the preview is stopped. It then stops repeating capture and rebuilds the
        // session with no completion callback.
        if (!getPreviewStatus().isStopped()) {
            return;
        }
        session.stopRepeatingCapture();
        session.createSession(null);
    }

    /**
     * Failures are caught and logged only, so callers in stop callbacks continue and the record
     * status is not changed.
     */
    public final void resumeHighRepeating() {
        try {
            Log2.logVerbose("resumeHighRepeating-");
            prepareRecorderSurface();
            setRepeatingRequest(getPreviewRequestBuilder(), getCaptureCallback(), getCameraHandler());
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("prepareRecorderSurface failed=" + e);
        }
    }

    public final void startVolumeRead() {
        Log2.logVerbose("start Read Volume");
        scheduleVolumeRead(500);
    }

    @Override
    public void onOpenFailed(DeviceStatus.StatusType failed) {
        super.onOpenFailed(failed);

        // Only these four failure types close the device and stop volume polling. If recording was
        // preparing, sounding or started, both engine listeners are cleared so no later callback
        // overwrites the forced STOP. Other failure types get only the base handling.
        switch (failed) {
            case DEVICE_OPEN_FAILED_INNER_ERROR:
            case DEVICE_OPEN_FAILED_IN_USED:
            case DEVICE_OPEN_FAILED_HIGH_FPS:
            case DEVICE_OPEN_FAILED_PERMISSION:
                Log2.logTagged("onOpenCameraFailed: thread = %s, deviceStatus = %s, recordStatus = %s",
                        Thread.currentThread().getName(), getDeviceStatus().get(), getRecordStatus().get());
                session.closeDevice();
                stopVolumeRead();
                if (getRecordStatus().isPrepareStart() || getRecordStatus().isSound() || getRecordStatus().isStart()) {
                    codec.setEventListener(null);
                    recorder.setEventListener(null);
                    getRecordStatus().set(RecordStatus.StatusType.STOP);
                }
                break;
        }
    }

    /**
     * The codec engine itself is not touched. This stops repeating capture and installs the given
     * listener on the recorder, where null clears it.
     */
    public void stopCodec(final MediaEngine.PlayerEventListener resultListener) {
        Log2.logVerbose("stop Codec, resultListener = " + resultListener);
        session.stopRepeatingCapture();
        recorder.setEventListener(resultListener);
    }

    public final void stopVolumeRead() {
        Log2.logVerbose("stop Read Volume");
        getCallbackHandler().removeCallbacks(volumeReader);
    }

    /**
     * Slow-motion mode starts the codec and any other mode starts the recorder. Success re-issues
     * the repeating request and marks the stabilizer as recording. Failure sets ERROR.
     */
    public final void startRecorderWithParams(RecordProfile profile) {
        boolean started = getCameraMode().isSlowMotionMode() ? codec.startRecording(profile) : recorder.startRecording(profile);
        if (started) {
            setRepeatingRequest(getPreviewRequestBuilder(), getCaptureCallback(), getCameraHandler());
            getStabilizerConfig().set(RecordControl.STATE_RECORDING);
        } else {
            getRecordStatus().set(RecordStatus.StatusType.ERROR);
        }
    }

    /**
     * A listener is installed on the engine that matches the mode. In both branches onStarted sets
     * ERROR directly, while onStopped posts START. The recorder branch also begins volume polling,
     * with a first delay of 500 ms.
     */
    public final void systemRecordStart() {
        Log2.logTagged("systemRecordStart");
        if (getCameraMode().isSlowMotionMode()) {
            codec.setPlaybackListener(new MediaEngine.PlaybackListener() {
                @Override
                public void onStarted() {
                    Log2.logTagged("mediaCodec start failed");
                    getRecordStatus().set(RecordStatus.StatusType.ERROR);
                }

                @Override
                public void onStopped() {
                    Log2.logTagged("mediaCodec start succeed");
                    getCallbackHandler().post(this::setStartStatus);
                }

                private void setStartStatus() {
                    getRecordStatus().set(RecordStatus.StatusType.START);
                }
            });
        } else {
            recorder.setPlaybackListener(new MediaEngine.PlaybackListener() {
                @Override
                public void onStarted() {
                    Log2.logTagged("mediaRecorder start failed");
                    getRecordStatus().set(RecordStatus.StatusType.ERROR);
                }

                @Override
                public void onStopped() {
                    Log2.logTagged("mediaRecorder start succeed");
                    getCallbackHandler().post(this::setStartStatus);
                    startVolumeRead();
                }

                private void setStartStatus() {
                    getRecordStatus().set(RecordStatus.StatusType.START);
                }
            });
        }
    }

    @Override
    public void setAnalysisEnabled(boolean enabled) {
        super.setAnalysisEnabled(enabled);

        // Disabling destroys both engines, so they must already exist when this runs with false.
        if (!enabled) {
            codec.destroy();
            recorder.destroy();
        }
    }

    @Override
    public void onVideoProfileReady(RecordProfile profile) {
        // SOUND is set first, so isRecordingActive holds while the session is reconfigured below.
        getRecordStatus().set(RecordStatus.StatusType.SOUND);
        Log2.logVerbose("prepare");
        // High preview detaches the recorder listener and starts the engine for the current mode.
        // The normal path starts the codec: with the stabilizer enabled it only marks
        // PREPARE_START, and otherwise it rebuilds the session, whose callback sets the stabilizer
        // to recording.
        if (isHighPreview()) {
            stopCodec(null);
            startRecorderWithParams(profile);
            setRepeatingRequest(getPreviewRequestBuilder(), getCaptureCallback(), getCameraHandler());
        } else if (codec.startRecording(profile)) {
            if (getStabilizerConfig().isEnabled()) {
                getRecordStatus().set(RecordStatus.StatusType.PREPARE_START);
            } else {
                session.stopRepeatingCapture();
                session.createSession(this::setPreparedFlag);
            }
        } else {
            getRecordStatus().set(RecordStatus.StatusType.ERROR);
        }
    }

    @Override
    public void onStartRecord() {
        Log2.logTagged("start record");
        if (isHighPreview()) {
            systemRecordStart();
        } else {
            // The frame listener is attached before the codec listener is installed, so PCM chunks
            // reach the codec as soon as it runs.
            getAudioReceiverSource().addListener(frameListener);
            codec.setPlaybackListener(new MediaEngine.PlaybackListener() {
                @Override
                public void onStarted() {
                    getCallbackHandler().post(this::handleStartError);
                }

                @Override
                public void onStopped() {
                    getCallbackHandler().post(this::handleStartSuccess);
                }

                // Unsubscribes audio before the status changes, then frees the session once the
                // preview is stopped.
                private void handleStartError() {
                    getAudioReceiverSource().removeListener(frameListener);
                    RecordStatus.StatusType type = RecordStatus.StatusType.ERROR;
                    type.value = 1;
                    getRecordStatus().set(type);
                    releaseFrameBuffers();
                }

                private void handleStartSuccess() {
                    getRecordStatus().set(RecordStatus.StatusType.START);
                }
            });
        }

    }

    @Override
    public void onStopRecord() {
        Log2.logTagged("stop record");
        // High preview hands stopCallback to the codec in slow-motion mode, or to the recorder
        // through stopCodec in other modes, and only the latter stops volume polling. The
        // normal-preview branch installs a codec listener that sets the final status, releases
        // buffers and detaches the audio listener.
        if (isHighPreview()) {
            if (getCameraMode().isSlowMotionMode()) {
                Log2.logVerbose("stop record: stop slow motion");
                session.stopRepeatingCapture();
                codec.setEventListener(stopCallback);
            } else {
                Log2.logVerbose("stop record: stop normal");
                stopVolumeRead();
                stopCodec(stopCallback);
            }
        } else {
            codec.setEventListener(new MediaEngine.PlayerEventListener() {
                @Override
                public void onCompleted() {
                    Log2.logTagged("mediaCodec stop failed");
                    getCallbackHandler().post(this::handleStopError);
                }

                @Override
                public void onError() {
                    Log2.logTagged("mediaCodec stop succeed");
                    getCallbackHandler().post(this::handleStopSuccess);
                }

                private void handleStopError() {
                    getRecordStatus().set(RecordStatus.StatusType.ERROR);
                    releaseFrameBuffers();
                    getAudioReceiverSource().removeListener(frameListener);
                }

                private void handleStopSuccess() {
                    getRecordStatus().set(RecordStatus.StatusType.STOP);
                    releaseFrameBuffers();
                    getAudioReceiverSource().removeListener(frameListener);
                }
            });
        }
    }

    /**
     * Every high-speed recording uses the same file name under the app's external files directory,
     * so each new recording targets the previous file.
     */
    public final String getHighSpeedFilePath() {
        File outputDir = getContext().getExternalFilesDir(null);
        String outputFilePath = outputDir.getAbsolutePath() + File.separator;
        return outputFilePath + "highSpeed.mp4";
    }
}
