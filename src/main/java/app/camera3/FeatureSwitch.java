/*
 * Wraps one on/off value in LiveData, with the initial state from the constructor; setEnabled uses
 * setValue, so it must run on the main thread.
 */
package app.camera3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * An on/off feature of the camera screen (experimental functions, HDR video) as LiveData.
 */
public class FeatureSwitch {
    public final MutableLiveData<Boolean> enabled;

    public FeatureSwitch(boolean enabled) {
        this.enabled = new MutableLiveData<>(enabled);
    }

    public LiveData<Boolean> getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled.setValue(enabled);
    }
}
