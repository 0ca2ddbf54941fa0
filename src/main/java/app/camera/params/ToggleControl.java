/*
 * Observable integer choosing between two modes, starting at MODE_FIRST.
 */
package app.camera.params;

import app.observable.ObservableValue;

public class ToggleControl extends ObservableValue<Integer> {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public ToggleControl(){
        value = MODE_FIRST;
    }
}
