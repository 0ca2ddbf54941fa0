package app.camera.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Camera screen state shared between the activity, its panels and the settings: whether a popup
 * is open, the remote-control switch and whether remote control may act now, and whether the
 * first-use setup has been completed.
 */
public class RemoteViewModel extends ViewModel {
    public final MutableLiveData<Boolean> popupShowing = new MutableLiveData<>(false);
    /**
     * The user's remote-control switch in the general settings.
     */
    public final MutableLiveData<Boolean> remoteState = new MutableLiveData<>(false);
    /**
     * The switch is on and no guide has paused remote control.
     */
    public final MutableLiveData<Boolean> remoteEnabled = new MutableLiveData<>(false);
    /**
     * True while another device controls this camera.
     */
    public final MutableLiveData<Boolean> remoteControlState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> initSetCompleted = new MutableLiveData<>(false);
    public boolean remoteActive = true;

    public LiveData<Boolean> getRemoteState() {
        return remoteState;
    }

    public void setRemoteOn(boolean on) {
        remoteState.setValue(on);
        updateRemoteEnabled();
    }

    /**
     * Guides pause remote control while they show and resume it when they end.
     */
    public void setRemoteActive(boolean active) {
        remoteActive = active;
        updateRemoteEnabled();
    }

    public void setInitSetCompleted(boolean completed) {
        initSetCompleted.setValue(completed);
    }

    private void updateRemoteEnabled() {
        remoteEnabled.setValue(remoteActive && Boolean.TRUE.equals(remoteState.getValue()));
    }
}
