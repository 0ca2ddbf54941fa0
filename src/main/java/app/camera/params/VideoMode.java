/*
 * Observable integer video mode (off, low or high) that starts at MODE_OFF; isHighMode tests for
 * MODE_HIGH.
 */
package app.camera.params;

import com.dorratec.camera.parameter.preview.PreviewId;

import app.observable.ObservableValue;

public class VideoMode extends ObservableValue<Integer> {
    public VideoMode() {
        value = MODE_OFF;
    }


    public static final int MODE_OFF = 0;
    public static final int MODE_LOW = 1;
    public static final int MODE_HIGH = 2;


    public boolean isHighMode() {
        // The value is unboxed here, so a null value throws NullPointerException.
        return value == MODE_HIGH;
    }

    public void setLens(PreviewId.LensType lensType) {

    }
}
