package app.camera3;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.camera.viewmodel.CameraSettings;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CountDownTime;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;
import com.dorratec.cama.camera.data.PanoramaSate;

import java.util.Arrays;
import java.util.List;

/**
 * Camera state shared by the camera screen, its modes and controllers: the mode, recording and
 * panorama state, the photo countdown, the status codes the observers react to and the toasts.
 */
public class CameraViewModel extends AndroidViewModel {
    public final MutableLiveData<CameraMode> cameraMode = new MutableLiveData<>();
    /**
     * Status codes of the camera that the controllers react to, e.g. -2 after a capture and -4 to
     * start a video take.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> panoramaRunning = new MutableLiveData<>(false);
    public final MutableLiveData<PanoramaSate> panoramaState = new MutableLiveData<>();
    public final MutableLiveData<Integer> panoramaTimes = new MutableLiveData<>(1);
    public final MutableLiveData<CountDownTime> countDownTime = new MutableLiveData<>(CountDownTime.OFF);
    /**
     * Seconds left of the photo countdown; 0 when no countdown runs.
     */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>(0);
    public final LiveData<Boolean> countingDown = Transformations.map(countdown, seconds -> seconds != null && seconds > 0);
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();
    /**
     * Set each time a photo is due, at once or when its countdown ends; the camera takes it.
     */
    public final MutableLiveData<Boolean> captureRequest = new MutableLiveData<>();

    /**
     * True while a live stream runs from the camera screen.
     */
    public final MutableLiveData<Boolean> liveStreaming = new MutableLiveData<>(false);
    /**
     * Idle minutes before the camera screen sleeps; -1 never sleeps.
     */
    public final MutableLiveData<Integer> sleepTime = new MutableLiveData<>(CameraSettings.getSleepTime());
    public final MutableLiveData<DelayInterval> delayInterval = new MutableLiveData<>(DelayInterval.i_0_5s);
    public final MutableLiveData<DelayTime> delayTime = new MutableLiveData<>(DelayTime.t_infinite);

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable countdownTick;

    public CameraViewModel(@NonNull Application application) {
        super(application);
        cameraMode.setValue(CameraSettings.getCameraMode(false));
        panoramaState.setValue(CameraSettings.getPanoramaState());
    }

    public CameraMode getCameraMode() {
        return cameraMode.getValue();
    }

    public LiveData<CameraMode> getCameraModeData() {
        return cameraMode;
    }

    public LiveData<Integer> getStatus() {
        return status;
    }

    public boolean isRecording() {
        return Boolean.TRUE.equals(recording.getValue());
    }

    public void startRecording() {
        if (isRecording()) {
            return;
        }
        recording.setValue(true);
    }

    public void stopRecording() {
        if (!isRecording()) {
            return;
        }
        recording.setValue(false);
    }

    public LiveData<Boolean> getRecordingState() {
        return recording;
    }

    public LiveData<Boolean> getLiveStreamingState() {
        return liveStreaming;
    }

    public LiveData<Integer> getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int minutes) {
        CameraSettings.setSleepTime(minutes);
        sleepTime.setValue(minutes);
    }

    public DelayInterval getDelayInterval() {
        return delayInterval.getValue();
    }

    public void setDelayInterval(DelayInterval interval) {
        delayInterval.setValue(interval);
    }

    public LiveData<DelayInterval> getIntervalLiveData() {
        return delayInterval;
    }

    public DelayTime getDelayTime() {
        return delayTime.getValue();
    }

    public void setDelayTime(DelayTime time) {
        delayTime.setValue(time);
    }

    public LiveData<DelayTime> getTimeLiveData() {
        return delayTime;
    }

    public void setPanoramaRunning(boolean running) {
        panoramaRunning.setValue(running);
    }

    public List<PanoramaSate> getPanoramaStates() {
        return Arrays.asList(PanoramaSate.values());
    }

    public PanoramaSate getPanoramaState() {
        return panoramaState.getValue();
    }

    public void setPanoramaState(PanoramaSate state) {
        panoramaState.setValue(state);
        CameraSettings.setPanoramaState(state);
    }

    public LiveData<Integer> getPanoramaTimes() {
        return panoramaTimes;
    }

    /**
     * Panorama mode setting 1 keeps every frame of a run in the gallery.
     */
    public boolean isSaveFramesEnabled() {
        return CameraSettings.getPanoramaMode() == 1;
    }

    public CountDownTime getTimerMode() {
        CountDownTime time = countDownTime.getValue();
        return time == null ? CountDownTime.OFF : time;
    }

    public void setCountDownTime(CountDownTime time) {
        countDownTime.setValue(time);
    }

    public boolean isCountingDown() {
        return countdownTick != null;
    }

    public LiveData<Boolean> getCountingDown() {
        return countingDown;
    }

    /**
     * Takes a photo after the given seconds, counting down once a second; 0 takes it at once.
     */
    public void takePhoto(int seconds) {
        cancelCountdown();
        if (seconds <= 0) {
            captureRequest.setValue(true);
            return;
        }
        countdown.setValue(seconds);
        countdownTick = new Runnable() {
            @Override
            public void run() {
                int left = countdown.getValue() == null ? 0 : countdown.getValue() - 1;
                countdown.setValue(left);
                if (left > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    countdownTick = null;
                    captureRequest.setValue(true);
                }
            }
        };
        handler.postDelayed(countdownTick, 1000);
    }

    public void cancelCountdown() {
        if (countdownTick != null) {
            handler.removeCallbacks(countdownTick);
            countdownTick = null;
        }
        countdown.setValue(0);
    }

    public void showToast(int messageRes) {
        toastMessage.postValue(messageRes);
    }

    public LiveData<Integer> getToastMessage() {
        return toastMessage;
    }

    @Override
    protected void onCleared() {
        cancelCountdown();
        super.onCleared();
    }
}
