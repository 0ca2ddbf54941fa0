/*
 * Declares three integer code constants and a source-retained annotation whose use is restricted
 * to the library group.
 */
package camera.preview;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PreviewCodes {

    int CODE_80 = 80;
    int CODE_81 = 81;
    int CODE_82 = 82;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @interface InternalScope {
    }
}
