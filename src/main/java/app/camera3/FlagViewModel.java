/*
 * Holds one boolean, false at start, as LiveData in a ViewModel so it outlives configuration
 * changes; setFlag uses setValue and needs the main thread.
 */
package app.camera3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Set when the camera screen was left after an abnormal shooting warning.
 */
public class FlagViewModel extends ViewModel {
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>(false);

    public void setFlag(boolean value) {
        flag.setValue(value);
    }

    public LiveData<Boolean> getFlag() {
        return flag;
    }
}
