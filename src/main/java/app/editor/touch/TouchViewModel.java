/*
 * Forwards touch events to observers of touchEvents, but only while enabled. enabled starts false,
 * so every event is dropped until setEnabled(true) is called.
 */
package app.editor.touch;

import android.view.MotionEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.OneShotLiveData;

public class TouchViewModel extends ViewModel {

    public boolean enabled;

    public final OneShotLiveData<MotionEvent> touchEvents = new OneShotLiveData<>();

    public TouchViewModel() {
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public LiveData<MotionEvent> getTouchEvents()
    {
        return touchEvents;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void dispatchTouch(MotionEvent ev) {
        if (!getEnabled())
        {
            return;
        }
        // Calls setValue directly, rather than going through LiveDataUpdater as the other view
        // models do.
        this.touchEvents.setValue(ev);
    }
}
