/*
 * Listens to the facade's record status and record time and turns them into LiveData for the UI.
 * Statuses map one to one onto CaptureState values, and the elapsed time is passed on unchanged.
 * On START it stores the facade's record path, which hasOutput and getOutputPath later use. bind
 * moves the listeners from the previous facade to the new one.
 */
package app.camera3;

import android.os.StatFs;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.CaptureState;
import com.dorratec.camera.parameter.record.RecordStatus;

import java.io.File;

import app.observable.Observable2;

/**
 * Recording of the camera: the capture state and elapsed time for the UI, the output of the last
 * take and the space left for the next one.
 */
public class CameraRecorder {
    public final MutableLiveData<Long> recordTime = new MutableLiveData<>(0L);
    public final MutableLiveData<CaptureState> captureState = new MutableLiveData<>(CaptureState.NORMAL);
    /**
     * Both listeners are kept in fields so bind can remove the very instances it added.
     */
    public final Observable2.Listener<RecordStatus.StatusType> statusListener = this::onRecordStatus;
    public final Observable2.Listener<Long> timeListener = (value, flags) -> recordTime.postValue(value);
    public CameraFacade cameraSet;
    public String outputPath;

    public void bind(CameraFacade cameraSet) {
        if (this.cameraSet != null) {
            this.cameraSet.getRecordStatus().removeListener(statusListener);
            this.cameraSet.getRecordTime().removeListener(timeListener);
        }
        this.cameraSet = cameraSet;
        cameraSet.getRecordStatus().addListener(statusListener);
        cameraSet.getRecordTime().addListener(timeListener);
    }

    private void onRecordStatus(RecordStatus.StatusType status, int flags) {
        // A null status leaves the capture state as it is.
        if (status == null) {
            return;
        }
        switch (status) {
            case PREPARE_START:
                captureState.postValue(CaptureState.PREPARE_CAPTURING);
                break;
            case START:
                // The path is read at START, so it names the take now recording; it stays set
                // after STOP until the next START or setOutputPath.
                outputPath = cameraSet.getRecordPath().get();
                captureState.postValue(CaptureState.CAPTURING);
                break;
            case PREPARE_STOP:
                captureState.postValue(CaptureState.PREPARE_STOP_CAPTURE);
                break;
            case STOP:
                captureState.postValue(CaptureState.STOP_CAPTURE);
                break;
            case ERROR:
                captureState.postValue(CaptureState.CAPTURING_ERROR);
                break;
            default:
                break;
        }
    }

    public LiveData<Long> getRecordTime() {
        return recordTime;
    }

    public LiveData<CaptureState> getCaptureState() {
        return captureState;
    }

    /**
     * A take can start while the preview runs and no take is running.
     */
    public boolean canRecord() {
        // False before bind, when the preview is not running, or while a take is already started.
        return cameraSet != null && cameraSet.getPreviewStatus().isPreviewing()
            && !cameraSet.getRecordStatus().isStart();
    }

    public boolean hasOutput() {
        // A null or empty path, or a file that no longer exists, gives false.
        return !TextUtils.isEmpty(outputPath) && new File(outputPath).exists();
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    /**
     * Whether the album's storage has at least the given megabytes free.
     */
    public boolean hasFreeSpace(int megabytes) {
        File dir = new File(panorama.DisplayUtils.getAlbumDir());
        // StatFs needs an existing path, so the walk climbs to the nearest existing ancestor; no
        // existing ancestor at all gives false.
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            return false;
        }
        StatFs statFs = new StatFs(dir.getAbsolutePath());
        // Long arithmetic keeps large requests exact: 4096 MB is 4,294,967,296 bytes, beyond the
        // int range.
        return statFs.getAvailableBytes() >= megabytes * 1024L * 1024L;
    }
}
