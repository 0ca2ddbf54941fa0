/*
 * Recording-state integer constants: 5 and 6, then 8 through 11. The file also holds an annotation
 * restricted to the library group.
 */
package app.recording3;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RecordConstants {
    int STATE_IDLE = 5;
    int STATE_PREPARING = 6;
    int STATE_RECORDING = 8;
    int STATE_PAUSED = 9;
    int STATE_STOPPING = 10;
    int STATE_ERROR = 11;

    /**
     * Source retention means the annotation is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @interface LibraryGroupOnly {
    }
}
