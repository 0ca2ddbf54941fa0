/*
 * Tracks whether location tagging is on for a recording, defaulting to LOCATION_OFF, and carries
 * the Location to attach. Only the on/off value is observable; setLocation stores the object
 * without notifying anyone.
 */
package app.camera.params;

import android.location.Location;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import app.util3.Log2;

import app.observable.ObservableValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecordLocationControl extends ObservableValue<Integer> {

    public static final int LOCATION_ON = 1;
    public static final int LOCATION_OFF = 2;

    public Location location;

    public RecordLocationControl(){
        value = LOCATION_OFF;
    }

    public Location getLocation() {
        return location;
    }


    public boolean isLocationOn() {
        // The null check makes a cleared value read as off, and any value other than LOCATION_ON,
        // such as 2 or 0, is off too.
        return value != null && LOCATION_ON == value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Integer value) {
        Log2.logVerbose("RecordLocation set =" + value);
        super.set(value);
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @IntDef({LOCATION_ON, LOCATION_OFF})
    public @interface LocationValue {}
}
