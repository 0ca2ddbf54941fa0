/*
 * Observable audio sample rate in Hz that starts at 44100; RATE_48000 is the other named value.
 */
package app.camera.params;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.observable.ObservableValue;

public class SampleRate extends ObservableValue<Integer> {
    public SampleRate() {
        value = RATE_44100;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface SampleRateDef{

    }

    /**
     * Both constants are plain Hz values and can be passed to set.
     */
    public static final int RATE_48000 = 48000;
    public static final int RATE_44100 = 44100;

}
