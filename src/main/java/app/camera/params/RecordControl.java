/*
 * Holds the recording state as an observable integer using the four STATE constants. A separate
 * enabled flag is a plain field and notifies no listener. Every write through set is logged before
 * it reaches the base class.
 */
package app.camera.params;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import app.util3.Log2;

import app.observable.ObservableValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecordControl extends ObservableValue<Integer> {

    public static final int STATE_PREPARING = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_STOPPING = 2;
    public static final int STATE_STOPPED = 3;

    public boolean enabled = false;

    /**
     * Assigns no initial state, so the value is whatever the base class starts with.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RecordControl() {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Integer value) {
        Log2.logVerbose("Record control set integer=" + value);
        super.set(value);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isEnabled() {
        return enabled;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @IntDef({STATE_PREPARING, STATE_RECORDING, STATE_STOPPING, STATE_STOPPED})
    public @interface RecordStateValue {}
}
