/*
 * Events passed to set while disabled never reach super.set, so listeners don't see them.
 */
package mask;

import android.view.MotionEvent;

import app.observable.ObservableValue;

/**
 * Touch events on the mask overlay, passed on to listeners while enabled.
 */
public class MaskMotion extends ObservableValue<MotionEvent> {
    /**
     * Starts enabled.
     */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void set(MotionEvent event) {
        if (!enabled) {
            return;
        }
        super.set(event);
    }
}
