/*
 * Turns recording volume readings into left and right LiveData levels. onVolumeChanged stores the
 * latest readings in two fields, a repeating timer started at construction posts them, and
 * onCleared stops the timer.
 */
package app.camera.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.camera.params.DimensionSetting;
import app.livedata.LiveDataUpdater;

import camera.setting.CameraBinding;

import com.dorratec.android.CameraFacade;
import com.dorratec.common.util.RxTimerHelper;

/**
 * 音量计
 */
public class VolumeViewModel extends CameraBinding {

    public MutableLiveData<Integer> leftLive = new MutableLiveData<>();

    public MutableLiveData<Integer> rightLive = new MutableLiveData<>();

    public VolumeViewModel(CameraFacade cameraSet) {
        super(cameraSet);
    }

    /**
     * -1 means no reading yet; the timer posts nothing for a channel until its first reading
     * arrives.
     */
    public int volumeRight = -1;
    public int volumeLeft = -1;

    public RxTimerHelper.DisposableHolder timer = RxTimerHelper.startInterval(500L, 150L, new RxTimerHelper.EmptyTimerObserver() {
        @Override
        public void onTick(Long aLong) {
            if (volumeLeft >= 0) {
                // Uses the post variant, which LiveData allows from threads other than the main
                // one, and skips values that have not changed.
                LiveDataUpdater.postValueIfChanged(leftLive, volumeLeft);
            }
            if (volumeRight >= 0) {
                LiveDataUpdater.postValueIfChanged(rightLive, volumeRight);
            }
        }

        @Override
        public void onComplete() {
        }
    });

    private void onVolumeChanged(DimensionSetting.Dimension value, int flags) {
        // Each reading carries the left level in width and the right level in height.
        volumeLeft = value.width;
        volumeRight = value.height;
    }

    public LiveData<Integer> getLeftVolume() {
        return leftLive;
    }

    public LiveData<Integer> getRightVolume() {
        return rightLive;
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        cameraSet.getRecordVolume().addListener(this::onVolumeChanged);
    }

    @Override
    public void onCleared() {
        RxTimerHelper.disposeQuietly(timer);
    }
}
