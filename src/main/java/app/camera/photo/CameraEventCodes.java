/*
 * Declares integer event codes as interface constants shared by implementers and callers;
 * CameraEventValue has source retention, so it does not appear in compiled classes.
 */
package app.camera.photo;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CameraEventCodes {
    int EVENT_START = 0x200;
    int EVENT_STOP = 0x201;
    int EVENT_PAUSE = 0x202;
    int EVENT_RESUME = 0x204;
    int EVENT_ERROR = 0x205;
    int EVENT_FRAME = 0x206;
    int EVENT_FOCUS = 0x207;
    int EVENT_CAPTURE=0x208;
    int EVENT_RELEASE= 0x209;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @interface CameraEventValue {
    }
}
