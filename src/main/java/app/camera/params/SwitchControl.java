/*
 * Keeps an observable on/off switch that starts at SWITCH_OFF; isSwitchOn is its boolean view.
 */
package app.camera.params;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 开关设置
 */
public class SwitchControl extends ObservableValue<Integer> {

    public static final int SWITCH_ON = 1;
    public static final int SWITCH_OFF = 2;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public SwitchControl(){
        value = SWITCH_OFF;
    }

    public boolean isSwitchOn() {
        // A null value reads as off, and so does any integer other than SWITCH_ON, which is 1.
        return value != null && SWITCH_ON == value;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @IntDef({SWITCH_ON, SWITCH_OFF})
    public @interface SwitchValue {}
}
