/*
 * Drives a MediaEngine, created with the media-codec player type, through the record lifecycle and
 * maps its callbacks onto the shared record status. onVideoProfileReady starts the engine.
 * onRecordStart subscribes to audio chunks and forwards each one to the engine. onRecordStop
 * unsubscribes and registers completion and error callbacks. Status changes from engine callbacks
 * are posted to the controller's handler.
 */
package app.camera.recorder;

import app.camera.params.PcmLiveData;

import app.camera4.CameraConfig;

import app.media.engine.MediaEngine;
import app.media.engine.PlayerFactory;
import app.media.engine.RecordProfile;

import app.observable.Observable2;

import app.util3.Log2;

import com.dorratec.camera.parameter.record.RecordStatus;

import zg.VideoRecordController;

public class Camera1VideoRecorder extends VideoRecordController {

    public final MediaEngine recorder;
    /**
     * Kept in a field so that the instance added in onRecordStart is the same one removed in
     * onStarted and onRecordStop.
     */
    public final Observable2.Listener<PcmLiveData.PcmChunk> recordCallback =  new Observable2.Listener<PcmLiveData.PcmChunk>() {
        @Override
        public void onChanged(PcmLiveData.PcmChunk value, int index) {
            recorder.setStatusListener(value);
        }
    };

            public Camera1VideoRecorder(Camera1Recorder presenter,CameraConfig cameraConfig){
        super(presenter, cameraConfig);
        onActiveChanged(true);
        recorder = PlayerFactory.create(PlayerFactory.PLAYER_TYPE_MEDIA_CODEC);
        Log2.logVerbose("Camera1VideoParameter");
    }

    @Override
    public void onVideoProfileReady(RecordProfile profile) {
        Log2.logVerbose("prepare");
        // When startRecording returns false, ERROR is set and PREPARE_START is never published.
        if (recorder.startRecording(profile)) {
            getRecordStatus().set(RecordStatus.StatusType.PREPARE_START);
        } else {
            getRecordStatus().set(RecordStatus.StatusType.ERROR);
        }
    }

    @Override
    public void onRecordStart() {
        Log2.logVerbose("start");
        getRecordStatus().set(RecordStatus.StatusType.SOUND);

        getAudioEncoder().addListener(recordCallback);
        recorder.setPlaybackListener(new MediaEngine.PlaybackListener() {
            @Override
            public void onStarted() {
                // When the engine starts, audio forwarding is detached and ERROR is reported; when
                // it stops, START is posted to the handler.
                getAudioEncoder().removeListener(recordCallback);
                getRecordStatus().set(RecordStatus.StatusType.ERROR);
            }

            @Override
            public void onStopped() {
                getHandler().post(() -> {setStartStatus();});
            }

            private void setStartStatus() {
                getRecordStatus().set(RecordStatus.StatusType.START);
            }
        });
    }

    @Override
    public void onRecordStop () {
        Log2.logVerbose("stop");

        // Removing the listener first stops further chunks reaching the engine before the stop
        // callbacks are registered.
        getAudioEncoder().removeListener(recordCallback);

        recorder.setEventListener(new MediaEngine.PlayerEventListener() {
            @Override
            public void onCompleted() {
                // onCompleted posts ERROR and onError posts STOP, each on the handler rather than
                // on the engine's calling thread.
                getHandler().post(() -> {setErrorStatus();});
            }

            @Override
            public void onError() {
                getHandler().post(() -> {setStopStatus();});
            }

            private void setStopStatus() {
                getRecordStatus().set(RecordStatus.StatusType.STOP);
            }

            private void setErrorStatus() {
                getRecordStatus().set(RecordStatus.StatusType.ERROR);
            }
        });
    }
}
