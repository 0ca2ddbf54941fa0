/*
 * Holds an observable audio mode that starts at MODE_NONE and logs every write before passing it
 * on to the base value holder. AudioModeValue limits annotated ints to the three MODE constants,
 * checked only at compile time.
 */
package app.camera.params;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import app.util3.Log2;

import app.observable.ObservableValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioControl extends ObservableValue<Integer> {

    public static final int MODE_NONE = 0;
    public static final int MODE_SPEAKER = 1;
    public static final int MODE_MIC = 2;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AudioControl(){
        value = MODE_NONE;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Integer value) {
        // The log shows the raw Integer, so a null write appears as "null".
        Log2.logVerbose("Audio control  set integer=" + value);
        super.set(value);
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @IntDef({MODE_NONE, MODE_SPEAKER, MODE_MIC})
    public @interface AudioModeValue {}
}
