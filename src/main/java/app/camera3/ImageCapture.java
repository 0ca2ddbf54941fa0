/*
 * Forwards photos from the bound facade's photo data into imageData and starts single-shot
 * captures. bind must run before take or restart can act, and a rebind detaches from the earlier
 * facade so it no longer feeds imageData.
 */
package app.camera3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;

import app.observable.ByteData;
import app.observable.Observable2;
import app.parameter.ParameterInfo;

/**
 * Photos the camera delivers, as LiveData for the saver, and the restart of capture after a failed
 * shot.
 */
public class ImageCapture implements Observable2.Listener<ByteData> {
    public final MutableLiveData<ByteData> imageData = new MutableLiveData<>();
    public CameraFacade cameraSet;

    public void bind(CameraFacade cameraSet) {
        if (this.cameraSet != null) {
            this.cameraSet.getPhotoData().removeListener(this);
        }
        this.cameraSet = cameraSet;
        cameraSet.getPhotoData().addListener(this);
    }

    @Override
    public void onChanged(ByteData value, int flags) {
        if (value != null) {
            // Null values are dropped, so observers only see real photos; postValue keeps delivery
            // on the main thread.
            imageData.postValue(value);
        }
    }

    /**
     * Takes one photo: a capture of at most one frame, which arrives through the photo data.
     */
    public void take() {
        // The one-frame limit is applied before the burst starts, so the burst yields a single
        // photo.
        new ParameterInfo.ParameterInfoBuilder().setPhotoMaxCount(1).applyTo(cameraSet);
        cameraSet.startBurstCapture();
    }

    public LiveData<ByteData> getImageData() {
        return imageData;
    }

    /**
     * Stops and starts the camera again so the next shot gets a fresh capture session.
     */
    public void restart() {
        if (cameraSet == null) {
            return;
        }
        // Stop comes before start; before bind, restart does nothing.
        cameraSet.stop();
        cameraSet.start();
    }
}
