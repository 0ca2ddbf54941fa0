/*
 * Keeps the camera screen's video state in LiveData. bind subscribes to the record size setting of
 * a CameraFacade, and every change is posted as the current size and frame rate case and as a
 * DipUIData built from size, fps and the current sportMultiple. setSportMultiple rebuilds that
 * DipUIData from the last case, so the label follows whichever of the two changed last. Until bind
 * has delivered a case, fpsSizeCase and dip stay empty.
 */
package app.camera3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;

import app.camera.params.FpsSizeSetting;
import app.camera.ui.DipUIData;
import app.observable.Observable2;

/**
 * Video parameters of the camera screen: the recording size and frame rate with the resolution
 * label they give, the custom frame rate flag and the time-lapse settings' defaults.
 */
public class VideoParams implements Observable2.Listener<FpsSizeSetting.FpsSizeCase> {
    public final CameraViewModel camera;
    public final MutableLiveData<FpsSizeSetting.FpsSizeCase> fpsSizeCase = new MutableLiveData<>();
    public final MutableLiveData<DipUIData> dip = new MutableLiveData<>();
    /**
     * Starts false, so observers get a value before any setCustomFps call; the other two LiveData
     * start with none.
     */
    public final MutableLiveData<Boolean> customFps = new MutableLiveData<>(false);
    public CameraFacade cameraSet;
    /**
     * Read only when a DipUIData is built, so changing it directly rather than through
     * setSportMultiple leaves the label unchanged until the next record size change.
     */
    public String sportMultiple;

    public VideoParams(CameraViewModel camera) {
        this.camera = camera;
    }

    /**
     * Rebinding moves the listener from the previous facade to the new one, so only one facade
     * feeds these values at a time.
     */
    public void bind(CameraFacade cameraSet) {
        if (this.cameraSet != null) {
            this.cameraSet.getRecordSize().removeListener(this);
        }
        this.cameraSet = cameraSet;
        cameraSet.getRecordSize().addListener(this);
        // A record size that is already set is pushed at once, with flags 0, instead of waiting
        // for its next change.
        if (cameraSet.getRecordSize().get() != null) {
            onChanged(cameraSet.getRecordSize().get(), 0);
        }
    }

    @Override
    public void onChanged(FpsSizeSetting.FpsSizeCase value, int flags) {
        // postValue rather than setValue, so the listener may be called from any thread; a null
        // case is still posted, but dip keeps its previous label.
        fpsSizeCase.postValue(value);
        if (value != null) {
            dip.postValue(new DipUIData(value.getSize(), value.getFps(), sportMultiple));
        }
    }

    public LiveData<FpsSizeSetting.FpsSizeCase> getFpsSizeCase() {
        return fpsSizeCase;
    }

    public LiveData<DipUIData> getDip() {
        return dip;
    }

    public void setSportMultiple(String sportMultiple) {
        this.sportMultiple = sportMultiple;
        // Reads the last value LiveData has applied; a postValue still pending from onChanged is
        // not seen yet.
        FpsSizeSetting.FpsSizeCase value = fpsSizeCase.getValue();
        if (value != null) {
            // setValue, so this call has to be made on the main thread.
            dip.setValue(new DipUIData(value.getSize(), value.getFps(), sportMultiple));
        }
    }

    public void setCustomFps(boolean custom) {
        customFps.setValue(custom);
    }

    public LiveData<Boolean> getCustomFps() {
        return customFps;
    }

    /**
     * Time-lapse interval and duration go back to their defaults.
     */
    public void resetDelay() {
        camera.setDelayInterval(DelayInterval.i_0_5s);
        camera.setDelayTime(DelayTime.t_infinite);
    }
}
