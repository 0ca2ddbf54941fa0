/*
 * Mirrors the facade's preview flash parameter into LiveData. On every flash change it republishes
 * the lens's supported modes, whether any exist, and the current mode's numeric value. bind moves
 * the listener from the previous facade to the new one and pushes the current state at once.
 */
package app.camera3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;
import com.dorratec.camera.parameter.preview.PreviewFlash;

import java.util.ArrayList;
import java.util.List;

import app.observable.Observable2;

/**
 * Flash of the lens in use: its mode value for the icon, the modes the lens supports and whether
 * it has a flash at all.
 */
public class CameraFlash implements Observable2.Listener<PreviewFlash.FlashType> {
    public final MutableLiveData<Integer> flashMode = new MutableLiveData<>(PreviewFlash.FLASH_OFF);
    public final MutableLiveData<List<PreviewFlash.FlashType>> supportedModes = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> flashEnabled = new MutableLiveData<>(false);
    public CameraFacade cameraSet;

    public void bind(CameraFacade cameraSet) {
        if (this.cameraSet != null) {
            this.cameraSet.getPreviewFlash().removeListener(this);
        }
        this.cameraSet = cameraSet;
        cameraSet.getPreviewFlash().addListener(this);
        // Publishes the new facade's state immediately instead of waiting for its next change.
        onChanged(cameraSet.getPreviewFlash().get(), 0);
    }

    @Override
    public void onChanged(PreviewFlash.FlashType value, int flags) {
        List<PreviewFlash.FlashType> modes = new ArrayList<>(cameraSet.getPreviewFlash().getList());
        supportedModes.postValue(modes);
        // A lens with an empty supported list counts as having no flash.
        flashEnabled.postValue(!modes.isEmpty());
        if (value != null) {
            flashMode.postValue(value.value);
        }
    }

    public LiveData<Integer> getFlashMode() {
        return flashMode;
    }
}
